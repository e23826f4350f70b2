// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.core;

/** The flat world answers the same at every position, so a position keeps no coordinates. */
public class BlockPos {
    public BlockPos(int x, int y, int z) {
    }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
