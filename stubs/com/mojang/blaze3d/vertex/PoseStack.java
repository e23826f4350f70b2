// Stand-in, not Minecraft's code: stubs/README.md
package com.mojang.blaze3d.vertex;

public class PoseStack {
    /** Stand-in: the scale applied so far. */
    public float scaleX = 1.0F, scaleY = 1.0F, scaleZ = 1.0F;

    public void m_85841_(float x, float y, float z) { scaleX *= x; scaleY *= y; scaleZ *= z; }
}
