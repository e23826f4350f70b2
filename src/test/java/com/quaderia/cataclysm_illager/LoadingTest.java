/*
 * Checks the mod's loading against mods loaded once through the static Host.LOADER: registry and
 * config entries, attributes on summoned mobs, the raider type added on level load, and the avoid
 * goal given to villagers. Each test gets a fresh Host and level, while the registries and loaded
 * configs stay shared across tests.
 */
package com.quaderia.cataclysm_illager;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.quaderia.cataclysm_illager.config.ModConfig;
import com.quaderia.cataclysm_illager.entity.ModEntities;
import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;
import com.quaderia.cataclysm_illager.entity.ignis.Entity_FireBerserker;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.raid.Raid;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
    private final Host host = new Host();

    @Test
    void modStartRegistersBothEntityTypesAndTheCommonConfig() {
        // The registry lookup by namespaced id must return the very object each RegistryObject
        // holds.
        assertSame(ModEntities.DESERT_WANDERER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("cataclysm_illager:desert_wanderer")));
        assertSame(ModEntities.FIRE_BERSERKER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("cataclysm_illager:fire_berserker")));
        assertTrue(Host.LOADER.configs().stream().anyMatch(config -> config.getModId().equals("cataclysm_illager")
                && config.getType() == net.minecraftforge.fml.config.ModConfig.Type.COMMON && config.getSpec() == ModConfig.SPEC));
    }

    @Test
    void attributesAreRegisteredForBothMobs() {
        Entity_DesertWanderer wanderer = host.summon(ModEntities.DESERT_WANDERER.get(), 0, 0);
        Entity_FireBerserker berserker = host.summon(ModEntities.FIRE_BERSERKER.get(), 5, 0);
        // A summoned mob's health equals the maximum health in its attribute set: 40 for the
        // wanderer, 125 for the berserker.
        assertEquals(40.0F, wanderer.m_21223_());
        assertEquals(5.0D, wanderer.m_21133_(Attributes.f_22281_));
        assertEquals(125.0F, berserker.m_21223_());
        assertEquals(7.0D, berserker.m_21133_(Attributes.f_22281_));
        assertEquals(5.0D, berserker.m_21133_(Attributes.f_22278_));
        assertEquals(3.0D, berserker.m_21133_(Attributes.f_22282_));
    }

    @Test
    void theRaiderTypeIsCreatedOnceWithTheConfiguredWaves() {
        // Posting Load for three levels must still leave exactly one "desert_wanderer" raider
        // type, so repeated loads add no duplicates.
        for (ServerLevel level : List.of(host.level, new ServerLevel(), new ServerLevel())) {
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        }
        List<Raid.RaiderType> types = Arrays.stream(Raid.RaiderType.values()).filter(type -> type.name().equals("desert_wanderer")).toList();
        assertEquals(1, types.size());
        assertSame(ModEntities.DESERT_WANDERER.get(), types.get(0).f_37814_);
        // The waves equal the default of desertWandererWaveCount, so the config list reaches the
        // raider type unchanged.
        assertArrayEquals(new int[] {0, 0, 0, 0, 1, 1, 1, 2}, types.get(0).f_37815_);
    }

    @Test
    @SuppressWarnings("unchecked")
    void villagersGetOneAvoidGoalAndFleeWanderersWithinEightBlocks() {
        Villager villager = host.summon(EntityType.f_20492_, 0, 0);
        host.tick(3);
        // Exactly one AvoidEntityGoal may be present on the villager after it has ticked.
        List<WrappedGoal> avoid = villager.f_21345_.m_148105_().stream().filter(goal -> goal.m_26015_() instanceof AvoidEntityGoal).toList();
        assertEquals(1, avoid.size());
        assertEquals(1, avoid.get(0).m_26012_());
        AvoidEntityGoal<Entity_DesertWanderer> goal = (AvoidEntityGoal<Entity_DesertWanderer>) avoid.get(0).m_26015_();
        // At 7.5 blocks the goal can start; moved to 8.5 blocks it cannot, so the flee range ends
        // between the two, at about eight.
        Entity_DesertWanderer wanderer = host.summon(ModEntities.DESERT_WANDERER.get(), 7.5D, 0);
        assertTrue(goal.m_8036_());
        wanderer.m_6034_(8.5D, 0.0D, 0.0D);
        assertFalse(goal.m_8036_());
    }
}
