// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11668_ = of("block.anvil.land");
    public static final SoundEvent f_11736_ = of("block.beacon.activate");
    public static final SoundEvent f_11705_ = of("entity.blaze.shoot");
    public static final SoundEvent f_11861_ = of("entity.evoker.ambient");
    public static final SoundEvent f_11862_ = of("entity.evoker.cast_spell");
    public static final SoundEvent f_11863_ = of("entity.evoker.celebrate");
    public static final SoundEvent f_11864_ = of("entity.evoker.death");
    public static final SoundEvent f_11866_ = of("entity.evoker.hurt");
    public static final SoundEvent f_11867_ = of("entity.evoker.prepare_attack");
    public static final SoundEvent f_11868_ = of("entity.evoker.prepare_summon");
    public static final SoundEvent f_11913_ = of("entity.generic.explode");
    public static final SoundEvent f_12316_ = of("entity.player.attack.strong");
    public static final SoundEvent f_12275_ = of("entity.player.levelup");
    public static final SoundEvent f_12363_ = of("entity.ravager.roar");
    public static final SoundEvent f_12576_ = of("entity.vindicator.ambient");
    public static final SoundEvent f_12577_ = of("entity.vindicator.celebrate");
    public static final SoundEvent f_12578_ = of("entity.vindicator.death");
    public static final SoundEvent f_12579_ = of("entity.vindicator.hurt");

    /**
     * Builds events that are not registered, under the minecraft namespace; Minecraft's own
     * constants are registered sound events.
     */
    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation("minecraft", name)); }
}
