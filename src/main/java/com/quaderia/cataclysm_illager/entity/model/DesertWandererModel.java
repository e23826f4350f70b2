/*
 * Client model for the Desert Wanderer: the vanilla illager model used unchanged. It adds only the
 * layer location, which EventHandlerClient binds to the illager body definition.
 */
package com.quaderia.cataclysm_illager.entity.model;

import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

// The vanilla illager body; its layer is IllagerModel.m_170689_ (registered in EventHandlerClient).
public class DesertWandererModel<T> extends IllagerModel<Entity_DesertWanderer> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cataclysm_illager", "desert_wanderer"), "main");

    public DesertWandererModel(ModelPart root) {
        super(root);
    }
}
