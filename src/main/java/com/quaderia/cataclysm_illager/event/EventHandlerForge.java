/*
 * Wires the Desert Wanderer into villager behaviour and raids through Forge game-bus events. On
 * each living tick, a villager gets a flee goal the first time it is seen, and it is tracked in a
 * weakly keyed set so that unloaded villagers can be collected. The first level load registers a
 * raider type for the Desert Wanderer, with its wave counts derived through ModUtils from the
 * config value.
 */
package com.quaderia.cataclysm_illager.event;

import com.quaderia.cataclysm_illager.config.ModConfig;
import com.quaderia.cataclysm_illager.entity.ModEntities;
import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;
import com.quaderia.cataclysm_illager.util.ModUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.raid.Raid;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cataclysm_illager", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventHandlerForge {

    // Villagers that already received the avoid goal
    private static final Set<AbstractVillager> AVOIDING_VILLAGERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * Make villagers and wandering traders flee from the Desert Wanderer
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        Entity entity = event.getEntity();
        // Set.add returns false for a villager already present, so the goal is added once per
        // villager object, however many ticks pass.
        if (entity instanceof AbstractVillager villager && AVOIDING_VILLAGERS.add(villager)) {
            // Priority 1: the villager flees when a Desert Wanderer is within 8 blocks, using 0.5
            // walk and sprint speed modifiers.
            villager.f_21345_.m_25352_(1,new AvoidEntityGoal<>(villager, Entity_DesertWanderer.class, 8.0f, 0.5, 0.5));
        }
    }

    // Set by the first level load; the raider type is created once however many levels load.
    private static boolean raiderTypeCreated;

    @SubscribeEvent
    public static synchronized void onLevelLoad(LevelEvent.Load event) {
        if (raiderTypeCreated) {
            return;
        }
        raiderTypeCreated = true;
        Raid.RaiderType.create("desert_wanderer", ModEntities.DESERT_WANDERER.get(), ModUtils.getWaveCount(ModConfig.desertWandererWaveCount.get()));
    }
}
