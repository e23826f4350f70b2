// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** Named children and visibility, no cubes or pose; drawing hands each visible part to the consumer. */
public final class ModelPart {
    private final Map<String, ModelPart> children;
    public boolean f_104207_ = true;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public ModelPart m_171324_(String name) {
        if (!children.containsKey(name)) throw new NoSuchElementException("Can't find part " + name);
        return children.get(name);
    }

    public void m_104315_(ModelPart other) { }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (f_104207_) {
            consumer.part(this);
            children.values().forEach(c -> c.m_104306_(poseStack, consumer, light, overlay, r, g, b, a));
        }
    }
}
