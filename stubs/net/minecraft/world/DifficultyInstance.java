// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world;

public class DifficultyInstance {
}
