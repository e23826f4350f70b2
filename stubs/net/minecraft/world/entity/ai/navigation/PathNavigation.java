// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Walks straight toward its goal (a point, or an entity it follows) at the mob's speed. */
public abstract class PathNavigation {
    protected final Mob f_26494_;
    private Entity following;
    private Vec3 goal;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; }

    /**
     * This always reports success, while the host returns false when it can make no path to the
     * point.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.goal = new Vec3(x, y, z);
        this.following = null;
        this.speedModifier = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        this.following = entity;
        return true;
    }
    public boolean m_26571_() { return goal == null; }

    public void m_26573_() {
        this.goal = null;
        this.following = null;
    }

    public void m_7638_() {
        if (following != null) { goal = following.m_20182_(); }
        if (goal == null) { return; }
        Vec3 toGoal = new Vec3(goal.f_82479_ - f_26494_.m_20185_(), 0.0D, goal.f_82481_ - f_26494_.m_20189_());
        if (toGoal.m_82553_() < 0.5D) {
            m_26573_();
            return;
        }
        Vec3 step = toGoal.m_82541_().m_82490_(f_26494_.m_21133_(Attributes.f_22279_) * speedModifier);
        f_26494_.m_20334_(step.f_82479_, f_26494_.m_20184_().f_82480_, step.f_82481_);
        f_26494_.m_146922_((float) Math.toDegrees(Math.atan2(-toGoal.f_82479_, toGoal.f_82481_)));
    }
}
