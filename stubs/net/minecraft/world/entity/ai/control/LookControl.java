// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** Turns the mob's yaw toward the point it was told to look at. */
public class LookControl {
    private final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }
    public void m_24960_(Entity entity, float yMaxRot, float xMaxRot) { this.wanted = entity.m_146892_(); }

    public void m_8128_() {
        if (wanted != null) {
            double dx = wanted.f_82479_ - mob.m_20185_();
            double dz = wanted.f_82481_ - mob.m_20189_();
            if (dx * dx + dz * dz > 1.0E-6D) { mob.m_146922_((float) Math.toDegrees(Math.atan2(-dx, dz))); }
            wanted = null;
        }
    }
}
