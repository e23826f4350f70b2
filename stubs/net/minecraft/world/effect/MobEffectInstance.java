// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
    }
    public MobEffect m_19544_() { return effect; }

    /** The stand-in's living tick counts the effect down; it ends at 0. */
    public int tickDown() { return --duration; }
}
