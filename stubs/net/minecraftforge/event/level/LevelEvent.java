// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {
    /**
     * The level is ignored, while Forge's event offers getLevel.
     */
    public LevelEvent(LevelAccessor level) {
    }

    public static class Load extends LevelEvent {
        public Load(LevelAccessor level) { super(level); }
    }
}
