// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.model;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    /** Stand-in: each animation played while its state ran, with the state's time (ms) when last played. */
    public final Map<AnimationDefinition, Long> played = new HashMap<>();

    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        m_142109_().m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
    }

    protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        state.m_216974_(ageInTicks, 1.0F);
        // The game poses parts from keyframes here; this stub only records the animation and its
        // time.
        state.m_216979_(s -> played.put(definition, s.m_216981_()));
    }
}
