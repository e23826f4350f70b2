// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LargeFireball extends Fireball {
    /**
     * This is never read here, while the host explodes with this power on impact.
     */
    private final int explosionPower;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
        this.explosionPower = 1;
    }

    public LargeFireball(Level level, LivingEntity shooter, double x, double y, double z, int explosionPower) {
        super(EntityType.f_20463_, shooter, x, y, z, level);
        this.explosionPower = explosionPower;
    }
}
