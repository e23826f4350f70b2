// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.level.block.state;

/** The one plain block state of the stand-in's flat ground. */
public class BlockState {
}
