// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean foil) {
        // Ignores foil; the game adds glint.
        return buffer.m_6299_(type);
    }
}
