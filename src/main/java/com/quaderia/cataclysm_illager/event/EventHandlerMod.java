/*
 * Listener on the mod event bus that supplies each mod entity type's attribute set, built from
 * that class's createAttributes builder. LoadingTest checks the resulting health and damage values
 * on summoned mobs.
 */
package com.quaderia.cataclysm_illager.event;

import com.quaderia.cataclysm_illager.entity.ModEntities;
import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;
import com.quaderia.cataclysm_illager.entity.ignis.Entity_FireBerserker;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cataclysm_illager", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandlerMod {

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(ModEntities.DESERT_WANDERER.get(), Entity_DesertWanderer.createAttributes().m_22265_());
        event.put(ModEntities.FIRE_BERSERKER.get(), Entity_FireBerserker.createAttributes().m_22265_());
    }
}
