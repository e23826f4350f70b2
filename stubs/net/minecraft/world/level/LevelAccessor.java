// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;

public interface LevelAccessor extends EntityGetter, CollisionGetter, BlockGetter, LevelWriter {
    DifficultyInstance m_6436_(BlockPos pos);

    RandomSource m_213780_();
}
