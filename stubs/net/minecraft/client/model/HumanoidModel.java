// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements ArmedModel, HeadedModel {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    private final List<ModelPart> parts;

    public HumanoidModel(ModelPart root) {
        parts = List.of(f_102808_ = root.m_171324_("head"), f_102809_ = root.m_171324_("hat"), f_102810_ = root.m_171324_("body"),
                f_102811_ = root.m_171324_("right_arm"), f_102812_ = root.m_171324_("left_arm"),
                f_102813_ = root.m_171324_("right_leg"), f_102814_ = root.m_171324_("left_leg"));
    }
    public void m_8009_(boolean visible) { parts.forEach(p -> p.f_104207_ = visible); }

    /**
     * The game poses head, arms and legs here; this stub leaves every part as it is.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        parts.forEach(p -> p.m_104306_(poseStack, consumer, light, overlay, r, g, b, a));
    }
}
