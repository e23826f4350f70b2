// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/** Flat ground at one height, one plain block state, game time and a difficulty. */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final BlockState ground = new BlockState();
    private final DamageSources damageSources = new DamageSources();
    private final DifficultyInstance difficulty = new DifficultyInstance();
    protected long gameTime;

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public long m_46467_() { return gameTime; }

    public void m_7605_(Entity entity, byte id) {
    }
    public DamageSources m_269111_() { return damageSources; }

    public BlockState m_8055_(BlockPos pos) { return ground; }
    public DifficultyInstance m_6436_(BlockPos pos) { return difficulty; }

    public RandomSource m_213780_() { return f_46441_; }

    /** The height of the flat ground. */
    public double groundY() { return 0.0D; }

    /** Entity.playSound's way into the level. */
    public void playSound(Entity from, SoundEvent sound) {
    }
}
