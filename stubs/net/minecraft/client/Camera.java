// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.f_82478_;

    public Vec3 m_90583_() { return position; }

    /** Stand-in: where the frame's camera stands. */
    public void setPosition(Vec3 position) { this.position = position; }
}
