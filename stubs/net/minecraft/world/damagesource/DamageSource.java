// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public DamageSource(String type, @Nullable Entity entity) {
    }
}
