/*
 * Runs a Desert Wanderer against a player through Host: the wanderer spawns 8 blocks along x from
 * a player at the origin. castUntil moves the player 8 blocks along x from the wanderer and
 * restores full health before every tick, then returns the tick its condition held or -1. played
 * looks for a sound in the level's record whose source is this wanderer. The tests cover gear,
 * targeting and melee, both spells, interrupted casts, alliances and sounds.
 */
package com.quaderia.cataclysm_illager.entity.ancient_remnant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BiConsumer;

import com.github.L_Ender.cataclysm.entity.effect.Sandstorm_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Sandstorm_Projectile;
import com.github.L_Ender.cataclysm.init.ModItems;
import com.quaderia.cataclysm_illager.Host;
import com.quaderia.cataclysm_illager.entity.ModEntities;
import com.quaderia.cataclysm_illager.entity.ignis.Entity_FireBerserker;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

class DesertWandererTest {
    private final Host host = new Host();
    private final ServerPlayer player = host.player(0, 0);
    private final Entity_DesertWanderer wanderer = host.summon(ModEntities.DESERT_WANDERER.get(), 8, 0);

    private int castUntil(java.util.function.BooleanSupplier until, int max) {
        return host.tickHolding(player, wanderer, 8, 0, max, until);
    }

    private boolean played(SoundEvent sound) {
        // Only sounds whose source is this wanderer count; sounds from the berserker or the player
        // are ignored.
        return host.level.sounds.stream().anyMatch(played -> played.from() == wanderer && played.sound() == sound);
    }

    @Test
    void spawnsWithItsGearAndOpensDoors() {
        // The gear comes from spawning through Host.summon with the COMMAND spawn type.
        assertSame(ModItems.CORAL_BARDICHE.get(), wanderer.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertSame(ModItems.ANCIENT_SPEAR.get(), wanderer.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
        assertSame(ModItems.BONE_REPTILE_HELMET.get(), wanderer.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertSame(ModItems.BONE_REPTILE_CHESTPLATE.get(), wanderer.m_6844_(EquipmentSlot.CHEST).m_41720_());
        assertTrue(((GroundPathNavigation) wanderer.m_21573_()).canOpenDoors());
    }

    @Test
    void targetsTheNearestPlayerOrVillagerAndHitsInMelee() {
        // Only 1.5 blocks from the wanderer at x 8, the player is within melee reach, so 20 ticks
        // are enough to be targeted and to lose health.
        player.m_6034_(9.5D, 0.0D, 0.0D);
        host.tick(20);
        assertSame(player, wanderer.m_5448_());
        assertTrue(player.m_21223_() < 20.0F);
        player.m_146870_();
        // Once the player is removed, a villager 2 blocks from the wanderer becomes the target
        // within 2 ticks.
        Villager villager = host.summon(EntityType.f_20492_, 10, 0);
        host.tick(2);
        assertSame(villager, wanderer.m_5448_());
    }

    @Test
    void steleCircleFallsAroundTheTargetAndRecastsAfterTheInterval() {
        // A cast must begin within 5 ticks; first records the level time at its start.
        castUntil(() -> wanderer.isCastingSpell(), 5);
        long first = host.level.m_46467_();
        assertEquals(AbstractIllager.IllagerArmPose.SPELLCASTING, wanderer.m_6768_());
        castUntil(() -> !host.all(Ancient_Desert_Stele_Entity.class).isEmpty(), 40);
        assertTrue(played(SoundEvents.f_11862_));
        List<Ancient_Desert_Stele_Entity> stelae = host.all(Ancient_Desert_Stele_Entity.class);
        // There are 11 stelae: the first 10 lie on a ring 4 blocks from the 11th, which is 12
        // blocks above the player's y.
        assertEquals(11, stelae.size());
        Vec3 centre = stelae.get(10).m_20182_();
        assertEquals(player.m_20186_() + 12.0D, centre.f_82480_, 1.0E-9D);
        for (Ancient_Desert_Stele_Entity stele : stelae.subList(0, 10)) {
            assertEquals(4.0D, stele.m_20182_().m_82554_(centre), 1.0E-9D);
        }
        // More than 11 stelae means the second cast has landed.
        castUntil(() -> host.all(Ancient_Desert_Stele_Entity.class).size() > 11, 200);
        // The next cast starts 115 ticks after the first, and its stelae fall after the 29-tick warm-up.
        assertEquals(115 + 29, host.level.m_46467_() - first);
    }

    @Test
    void sandstormIsShotAndDriftsUntilItExpiresOrTheCasterGoes() {
        castUntil(() -> !host.all(Sandstorm_Entity.class).isEmpty(), 80);
        Sandstorm_Projectile projectile = host.all(Sandstorm_Projectile.class).get(0);
        Sandstorm_Entity storm = host.all(Sandstorm_Entity.class).get(0);
        assertSame(wanderer, projectile.m_19749_());
        // The projectile's owner is the wanderer and its speed is 0.8 blocks per tick.
        assertEquals(0.8D, projectile.m_20184_().m_82553_(), 1.0E-6D);
        // Put at the target's feet, the storm has drifted once in the caster's tick.
        assertEquals(0.25D, storm.m_20182_().m_82554_(player.m_20182_()), 1.0E-9D);
        // age counts the storm's ticks from 1, since its first drift already happened. Each
        // further tick must move it exactly 0.25 blocks, and it must be gone when age reaches 55.
        int age = 1;
        while (!storm.m_213877_() && age < 100) {
            Vec3 before = storm.m_20182_();
            castUntil(() -> true, 1);
            age++;
            if (!storm.m_213877_()) {
                assertEquals(0.25D, storm.m_20182_().m_82554_(before), 1.0E-9D);
            }
        }
        assertEquals(55, age);
        // After a second storm exists, removing the wanderer removes every storm at once, with no
        // tick between.
        castUntil(() -> host.all(Sandstorm_Entity.class).size() > 1, 200);
        wanderer.m_146870_();
        assertTrue(host.all(Sandstorm_Entity.class).isEmpty());
    }

    @Test
    void aCastIsCutShortWhenTheTargetIsGoneOrCloseOrTheCasterSwings() {
        // Each interruption runs on a fresh Host: the player is removed, the player is moved 3
        // blocks from the wanderer, or the wanderer swings its main hand.
        List<BiConsumer<ServerPlayer, Entity_DesertWanderer>> interruptions = List.of(
                (p, w) -> p.m_146870_(),
                (p, w) -> p.m_6034_(w.m_20185_() + 3.0D, 0.0D, w.m_20189_()),
                (p, w) -> w.m_6674_(InteractionHand.MAIN_HAND));
        for (BiConsumer<ServerPlayer, Entity_DesertWanderer> interrupt : interruptions) {
            Host host = new Host();
            ServerPlayer player = host.player(0, 0);
            Entity_DesertWanderer wanderer = host.summon(ModEntities.DESERT_WANDERER.get(), 8, 0);
            // The interruption is applied only after a cast has begun (within 5 ticks), and one
            // tick later no cast may remain.
            host.tickHolding(player, wanderer, 8, 0, 5, wanderer::isCastingSpell);
            interrupt.accept(player, wanderer);
            host.tick(1);
            assertFalse(wanderer.isCastingSpell());
        }
    }

    @Test
    void illagersWithoutATeamAreAlliesAndItsSoundsAreTheClassOnes() {
        Entity_FireBerserker berserker = host.summon(ModEntities.FIRE_BERSERKER.get(), 8, 3);
        // Two illagers with no team count as allies; once the wanderer is given a team, the
        // teamless berserker is no longer one.
        assertTrue(wanderer.m_7307_(berserker));
        wanderer.setTeam(new Team());
        assertFalse(wanderer.m_7307_(berserker));

        wanderer.m_8032_();
        // A 1-point hit from the berserker must play both f_11861_ and f_11866_ from the wanderer,
        // and a 100-point hit f_11864_.
        wanderer.m_6469_(wanderer.m_269291_().m_269333_(berserker), 1.0F);
        assertTrue(played(SoundEvents.f_11861_) && played(SoundEvents.f_11866_));
        wanderer.m_6469_(wanderer.m_269291_().m_269333_(berserker), 100.0F);
        assertTrue(played(SoundEvents.f_11864_));
        assertSame(SoundEvents.f_11863_, wanderer.m_7930_());
    }
}
