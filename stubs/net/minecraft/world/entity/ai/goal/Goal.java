// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_();

    public boolean m_8045_() { return m_8036_(); }
    public boolean m_6767_() { return true; }

    public void m_8056_() {
    }

    public void m_8041_() {
    }
    public boolean m_183429_() { return false; }

    public void m_8037_() {
    }
    public void m_7021_(EnumSet<Flag> flags) { this.flags = EnumSet.copyOf(flags); }

    public EnumSet<Flag> m_7684_() { return flags; }

    /** The stand-in ticks every goal every tick, so delays stay as given. */
    protected int m_183277_(int ticks) { return ticks; }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
