/*
 * Draws the Desert Wanderer with its own model, a shadow of radius 0.5 and one fixed texture. The
 * constructor bakes the model from its layer location, then stacks armour, held-item and head
 * layers, which the inherited mob renderer draws after the body on each frame.
 */
package com.quaderia.cataclysm_illager.entity.renderer;

import com.quaderia.cataclysm_illager.entity.Entity_AbstractSpellcastingIllager;
import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;
import com.quaderia.cataclysm_illager.entity.model.DesertWandererModel;
import com.quaderia.cataclysm_illager.entity.renderer.layer.CustomArmorLayer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class DesertWandererRenderer extends MobRenderer<Entity_DesertWanderer, DesertWandererModel<Entity_AbstractSpellcastingIllager>> {

    public DesertWandererRenderer(EntityRendererProvider.Context context) {
        super(context, new DesertWandererModel<>(context.m_174023_(DesertWandererModel.LAYER_LOCATION)), 0.5F);
        // Layers are added in this order, so armour is drawn before the held item and the worn
        // head item.
        this.m_115326_(new CustomArmorLayer<>(this, context));
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
        this.m_115326_(new CustomHeadLayer(this, context.m_174027_(), context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(Entity_DesertWanderer entity) {
        return new ResourceLocation("cataclysm_illager", "textures/entity/desert_wanderer.png");
    }
}
