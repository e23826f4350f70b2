// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.world.level.block.state;

/** The one plain block state of the stand-in's flat ground. */
public class BlockState {
}
