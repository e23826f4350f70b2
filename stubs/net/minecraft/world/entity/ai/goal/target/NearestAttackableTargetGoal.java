// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Targets the nearest living, non-allied entity of the class within follow range, and keeps it while in range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob f_26135_;
    private final Class<T> targetType;
    private LivingEntity target;

    /**
     * mustSee is ignored and the search runs each tick, while the host checks sight when asked and
     * by default searches about one tick in ten.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.f_26135_ = mob;
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }
    private double range() { return f_26135_.m_21133_(Attributes.f_22277_); }

    public boolean m_8036_() {
        double range = range();
        target = f_26135_.m_9236_().m_6443_(targetType, f_26135_.m_20191_().m_82377_(range, 4.0D, range),
                        e -> e != f_26135_ && e.m_6084_() && !f_26135_.m_7307_(e) && e.m_20280_(f_26135_) <= range * range)
                .stream().min(Comparator.comparingDouble(e -> e.m_20280_(f_26135_))).orElse(null);
        return target != null;
    }
    public void m_8056_() { f_26135_.m_6710_(target); }

    public boolean m_8045_() {
        LivingEntity current = f_26135_.m_5448_();
        return current != null && current.m_6084_() && current.m_20280_(f_26135_) <= range() * range();
    }
    public void m_8041_() { f_26135_.m_6710_(null); }
}
