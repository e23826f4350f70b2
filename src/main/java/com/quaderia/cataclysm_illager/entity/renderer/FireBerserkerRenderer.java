/*
 * Draws the Fire Berserker as an enlarged armed mob. The constructor bakes the model and adds
 * armour, held-item and head layers. The scale hook then resizes the whole pose before the model
 * and those layers are drawn, so every layer keeps the same size as the body.
 */
package com.quaderia.cataclysm_illager.entity.renderer;

import com.quaderia.cataclysm_illager.entity.Entity_AbstractSpellcastingIllager;
import com.quaderia.cataclysm_illager.entity.ignis.Entity_FireBerserker;
import com.quaderia.cataclysm_illager.entity.model.FireBerserkerModel;
import com.quaderia.cataclysm_illager.entity.renderer.layer.CustomArmorLayer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class FireBerserkerRenderer extends MobRenderer<Entity_FireBerserker, FireBerserkerModel<Entity_AbstractSpellcastingIllager>> {

    public FireBerserkerRenderer(EntityRendererProvider.Context context) {
        super(context, new FireBerserkerModel<>(context.m_174023_(FireBerserkerModel.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new CustomArmorLayer<>(this, context));
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
        this.m_115326_(new CustomHeadLayer(this, context.m_174027_(), context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(Entity_FireBerserker entity) {
        return new ResourceLocation("cataclysm_illager", "textures/entity/fire_berserker.png");
    }

    @Override
    protected void m_7546_(Entity_FireBerserker entity, PoseStack poseStack, float partialTickTime) {
        float scale = 1.18f;
        poseStack.m_85841_(scale, scale, scale);
    }

}
