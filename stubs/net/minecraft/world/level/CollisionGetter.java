// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface CollisionGetter {
    /** No blocks and no solid entities in the stand-in: nothing obstructs. */
    default boolean m_45786_(Entity entity) { return true; }
}
