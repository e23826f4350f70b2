/*
 * For each armour slot, the render method takes the worn stack only if it is an ArmorItem made for
 * that slot and passes it to renderPiece. renderPiece picks the inner or outer humanoid model,
 * copies the parent model's head, body, arm and leg poses onto it and shows only the slot's parts.
 * It then builds the default texture path from the armour material name and lets Forge hooks
 * replace the texture and model before drawing. The two humanoid models are shared by every entity
 * and slot this layer draws, so each piece resets their pose and visibility first.
 */
package com.quaderia.cataclysm_illager.entity.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;

// Worn armour on a model that is not a HumanoidModel (the illager models): the vanilla humanoid
// armour models, posed like the parent model, showing only the slot's parts.
public class CustomArmorLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Pieces are drawn in this order: head, chest, legs, feet.
     */
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    private final HumanoidModel<T> innerModel;
    private final HumanoidModel<T> outerModel;

    public CustomArmorLayer(RenderLayerParent<T, M> parent, EntityRendererProvider.Context context) {
        super(parent);
        this.innerModel = new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_));
        this.outerModel = new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing,
                        float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : SLOTS) {
            ItemStack stack = entity.m_6844_(slot);
            // Empty stacks, non-armour items and armour for a different slot (such as a helmet in
            // the chest slot) are all skipped.
            if (stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot) {
                renderPiece(poseStack, buffer, light, entity, stack, armor, slot);
            }
        }
    }

    private void renderPiece(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, ItemStack stack, ArmorItem armor, EquipmentSlot slot) {
        // Leggings use the inner (layer 2) model, the rest the outer one.
        boolean legs = slot == EquipmentSlot.LEGS;
        HumanoidModel<T> model = legs ? innerModel : outerModel;
        // Needed before every piece because the shared model still holds the previous entity's or
        // slot's pose.
        copyPose(model);
        // Nothing is left visible here; the switch then turns on just this slot's parts.
        model.m_8009_(false);
        switch (slot) {
            // HEAD shows the two parts that copyPose fills from the parent's "head", CHEST the
            // body and both arms, LEGS the body and both legs, and FEET both legs.
            case HEAD -> model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = true;
            case CHEST -> model.f_102810_.f_104207_ = model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = true;
            case LEGS -> model.f_102810_.f_104207_ = model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
            default -> model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
        }
        // "cataclysm:ignitium" -> cataclysm:textures/models/armor/ignitium_layer_1.png
        ResourceLocation material = new ResourceLocation(armor.m_40401_().m_6082_());
        // Leggings take the _layer_2 texture and every other slot _layer_1, matching the model
        // chosen above.
        String defaultTexture = material.m_135827_() + ":textures/models/armor/" + material.m_135815_() + "_layer_" + (legs ? 2 : 1) + ".png";
        ResourceLocation texture = new ResourceLocation(ForgeHooksClient.getArmorTexture(entity, stack, defaultTexture, slot, null));
        // The hooks may return a different texture or model; without an override the posed
        // humanoid model is the one drawn.
        Model armorModel = ForgeHooksClient.getArmorModel(entity, stack, slot, model);
        // The four 1.0 values are the RGBA multipliers, so the texture is drawn untinted and
        // opaque.
        armorModel.m_7695_(poseStack, ItemRenderer.m_115184_(buffer, RenderType.m_110431_(texture), false, stack.m_41790_()),
                light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    // Copies head, body, arm and leg poses from the parent illager model's parts.
    private void copyPose(HumanoidModel<T> model) {
        // Runs only when the parent model is hierarchical; otherwise the armour keeps whatever
        // pose the shared model last had.
        if (this.m_117386_() instanceof HierarchicalModel<?> parent) {
            ModelPart root = parent.m_142109_();
            model.f_102808_.m_104315_(root.m_171324_("head"));
            model.f_102809_.m_104315_(root.m_171324_("head"));
            model.f_102810_.m_104315_(root.m_171324_("body"));
            model.f_102811_.m_104315_(root.m_171324_("right_arm"));
            model.f_102812_.m_104315_(root.m_171324_("left_arm"));
            model.f_102813_.m_104315_(root.m_171324_("right_leg"));
            model.f_102814_.m_104315_(root.m_171324_("left_leg"));
        }
    }
}
