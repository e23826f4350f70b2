// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity;

import java.util.function.Consumer;

/** Keeps the tick an animation started at and the time it has run since, in milliseconds. */
public class AnimationState {
    private boolean started;
    private float lastAge;
    private long accumulated;

    public void m_216977_(int tickCount) {
        started = true;
        lastAge = tickCount;
        accumulated = 0L;
    }
    public boolean m_216984_() { return started; }

    public void m_216979_(Consumer<AnimationState> action) {
        if (started) { action.accept(this); }
    }

    public void m_216974_(float ageInTicks, float speed) {
        if (started) {
            accumulated += (long) ((ageInTicks - lastAge) * 50.0F * speed);
            lastAge = ageInTicks;
        }
    }
    public long m_216981_() { return accumulated; }
}
