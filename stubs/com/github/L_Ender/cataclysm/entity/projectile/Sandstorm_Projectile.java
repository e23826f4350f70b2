// Stand-in, not the other mod's code: stubs/README.md
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A plain projectile: it flies where it is shot. */
public class Sandstorm_Projectile extends Projectile {
    public Sandstorm_Projectile(EntityType<? extends Sandstorm_Projectile> type, Level level) { super(type, level); }
}
