// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect();
}
