// Stand-in, not the other mod's code: stubs/README.md
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A plain entity: it stands where it is put. */
public class Sandstorm_Entity extends Entity {
    public Sandstorm_Entity(EntityType<? extends Sandstorm_Entity> type, Level level) { super(type, level); }
}
