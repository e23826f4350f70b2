// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canOpenDoors;

    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }
    public void m_26477_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }

    /** The host keeps this on the node evaluator; the stand-in has no path finder. */
    public boolean canOpenDoors() { return canOpenDoors; }
}
