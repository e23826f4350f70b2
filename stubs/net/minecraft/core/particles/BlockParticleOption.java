// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    private final ParticleType<BlockParticleOption> type;

    /**
     * Block state dropped; the game keeps it.
     */
    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) { this.type = type; }
    public ParticleType<BlockParticleOption> m_6012_() { return type; }
}
