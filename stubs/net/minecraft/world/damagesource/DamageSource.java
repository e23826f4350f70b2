// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public DamageSource(String type, @Nullable Entity entity) {
    }
}
