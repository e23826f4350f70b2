// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * Goals by priority. Each tick: running goals that may not continue stop; a goal starts when canUse holds
 * and every running goal sharing a flag has a larger priority number (it is then stopped); running goals tick.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
    }
    public Set<WrappedGoal> m_148105_() { return new LinkedHashSet<>(goals); }

    public void m_25373_() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.m_26015_().m_8045_()) { stop(wrapped); }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running && canReplaceAll(wrapped) && wrapped.m_26015_().m_8036_()) {
                goals.stream().filter(other -> other.running && sharesFlag(other, wrapped)).forEach(this::stop);
                wrapped.running = true;
                wrapped.m_26015_().m_8056_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) { wrapped.m_26015_().m_8037_(); }
        }
    }

    private boolean canReplaceAll(WrappedGoal candidate) {
        return goals.stream().noneMatch(other -> other.running && sharesFlag(other, candidate)
                && (other.m_26012_() <= candidate.m_26012_() || !other.m_26015_().m_6767_()));
    }

    private static boolean sharesFlag(WrappedGoal a, WrappedGoal b) {
        return a.m_26015_().m_7684_().stream().anyMatch(b.m_26015_().m_7684_()::contains);
    }

    private void stop(WrappedGoal wrapped) {
        wrapped.running = false;
        wrapped.m_26015_().m_8041_();
    }
}
