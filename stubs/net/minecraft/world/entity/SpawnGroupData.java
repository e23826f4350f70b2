// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
