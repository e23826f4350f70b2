// Stand-in, not the other mod's code: stubs/README.md
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A plain entity: it stands where it is put. */
public class Ancient_Desert_Stele_Entity extends Entity {
    public Ancient_Desert_Stele_Entity(EntityType<? extends Ancient_Desert_Stele_Entity> type, Level level) {
        super(type, level);
    }
}
