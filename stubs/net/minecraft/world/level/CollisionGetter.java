// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface CollisionGetter {
    /** No blocks and no solid entities in the stand-in: nothing obstructs. */
    default boolean m_45786_(Entity entity) { return true; }
}
