/*
 * Client-only listener on the mod event bus. It binds each mod entity type to its renderer
 * constructor and gives both model layer locations the vanilla illager body definition, so the two
 * models share one mesh. Both model classes keep their layer location as a static field.
 */
package com.quaderia.cataclysm_illager.event;

import com.quaderia.cataclysm_illager.entity.ModEntities;
import com.quaderia.cataclysm_illager.entity.model.DesertWandererModel;
import com.quaderia.cataclysm_illager.entity.model.FireBerserkerModel;
import com.quaderia.cataclysm_illager.entity.renderer.DesertWandererRenderer;
import com.quaderia.cataclysm_illager.entity.renderer.FireBerserkerRenderer;

import net.minecraft.client.model.IllagerModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "cataclysm_illager", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandlerClient {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // .get() reads the registered types, so these renderer bindings need the entity
        // registration from ModEntities to have run first.
        event.registerEntityRenderer(ModEntities.DESERT_WANDERER.get(), DesertWandererRenderer::new);
        event.registerEntityRenderer(ModEntities.FIRE_BERSERKER.get(), FireBerserkerRenderer::new);
    }

    // Both models use the vanilla illager body layer.
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(DesertWandererModel.LAYER_LOCATION, IllagerModel::m_170689_);
        event.registerLayerDefinition(FireBerserkerModel.LAYER_LOCATION, IllagerModel::m_170689_);
    }
}
