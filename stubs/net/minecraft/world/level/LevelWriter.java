// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelWriter {
    default boolean m_7967_(Entity entity) { return false; }
}
