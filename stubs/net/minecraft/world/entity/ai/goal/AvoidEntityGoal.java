// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** Runs straight away from the nearest entity of the class within the distance. */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private T toAvoid;

    /**
     * sprintSpeedModifier is ignored here, while the host switches to it once the avoided entity
     * is within 7 blocks.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.f_25015_ = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        toAvoid = f_25015_.m_9236_().m_6443_(avoidClass, f_25015_.m_20191_().m_82377_(maxDist, 3.0D, maxDist),
                        e -> e.m_6084_() && e.m_20280_(f_25015_) <= maxDist * maxDist).stream()
                .min((a, b) -> Double.compare(a.m_20280_(f_25015_), b.m_20280_(f_25015_))).orElse(null);
        return toAvoid != null;
    }

    public void m_8056_() {
        Vec3 away = f_25015_.m_20182_().m_82546_(toAvoid.m_20182_()).m_82541_().m_82490_(maxDist);
        Vec3 to = f_25015_.m_20182_().m_82549_(away);
        f_25015_.m_21573_().m_26519_(to.f_82479_, to.f_82480_, to.f_82481_, walkSpeedModifier);
    }
    public boolean m_8045_() { return !f_25015_.m_21573_().m_26571_(); }

    public void m_8041_() { toAvoid = null; }
}
