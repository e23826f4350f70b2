/*
 * Client model for the Fire Berserker: the vanilla illager model plus four animation definitions,
 * one for each animation state the entity holds. Each setup call first applies the illager pose
 * and then runs every state against its definition at ageInTicks. LEAP and RAGE are 1.5 long and
 * SHIELD_BLOCK and SMASH 1.0, in the seconds AnimationDefinition uses.
 */
package com.quaderia.cataclysm_illager.entity.model;

import com.quaderia.cataclysm_illager.entity.ignis.Entity_FireBerserker;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

// The vanilla illager body plus the four attack animations started by entity events 1, 2, 4 and 5.
public class FireBerserkerModel<T> extends IllagerModel<Entity_FireBerserker> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cataclysm_illager", "fire_berserker"), "main");

    // Placeholders: the keyframes are not made yet, so each animation has its length only.
    public static final AnimationDefinition LEAP = AnimationDefinition.Builder.m_232275_(1.5F).m_232282_();
    public static final AnimationDefinition RAGE = AnimationDefinition.Builder.m_232275_(1.5F).m_232282_();
    public static final AnimationDefinition SHIELD_BLOCK = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
    public static final AnimationDefinition SMASH = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();

    public FireBerserkerModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(Entity_FireBerserker entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The vanilla pose comes first, so the animations are applied on top of it.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.m_233381_(entity.leapAnimationState, LEAP, ageInTicks);
        this.m_233381_(entity.rageAnimationState, RAGE, ageInTicks);
        this.m_233381_(entity.shieldBlockAnimationState, SHIELD_BLOCK, ageInTicks);
        this.m_233381_(entity.smashAnimationState, SMASH, ageInTicks);
    }
}
