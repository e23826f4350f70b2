// Stand-in for Forge 47 (stubs/README.md), not its code.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {
    public LevelEvent(LevelAccessor level) {
    }

    public static class Load extends LevelEvent {
        public Load(LevelAccessor level) { super(level); }
    }
}
