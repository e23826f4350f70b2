/*
 * Drives the Fire Berserker boss tick by tick in a Host world and checks its gear, boss bar,
 * melee, leap and smash, rage and charge, shield bash, fireball, heals, summons and animation
 * states. Each test places the player, ticks, and reads the results from the level's recorded
 * entity events (counted by events), its particles, health values and the entities host.all finds.
 * hold runs ticks through host.tickHolding and returns a count that the tests compare with
 * expected tick numbers.
 */
package com.quaderia.cataclysm_illager.entity.ignis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.github.L_Ender.cataclysm.entity.Ignited_Revenant_Entity;
import com.github.L_Ender.cataclysm.init.ModItems;
import com.quaderia.cataclysm_illager.Host;
import com.quaderia.cataclysm_illager.entity.ModEntities;
import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;

import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

class FireBerserkerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own Host, player and boss,
     * and nothing carries over between tests.
     */
    private final Host host = new Host();
    private final ServerPlayer player = host.player(100, 0);
    private final Entity_FireBerserker boss = host.summon(ModEntities.FIRE_BERSERKER.get(), 0, 0);

    FireBerserkerTest() {
        host.tick(1); // lands, with the player out of its follow range
    }

    /**
     * Counts this boss's recorded events with the given id since the Host was built. Going by the
     * last test, 1, 2, 5 and 4 start the leap, rage, shield block and smash states, and 3 follows
     * a lethal hit.
     */
    private long events(int id) {
        return host.level.entityEvents.stream().filter(event -> event.entity() == boss && event.id() == id).count();
    }

    /**
     * x is the coordinate the test put the player at (z fixed at 0), max is a tick cap and until a
     * stop condition; tests pass () -> false to just run the cap.
     */
    private int hold(double x, int max, java.util.function.BooleanSupplier until) {
        return host.tickHolding(player, boss, x, 0, max, until);
    }

    @Test
    void spawnsWithItsGearAndExperience() {
        List<Object> gear = List.of(ModItems.THE_INCINERATOR.get(), ModItems.BULWARK_OF_THE_FLAME.get(), ModItems.IGNITIUM_HELMET.get(),
                ModItems.IGNITIUM_CHESTPLATE.get(), ModItems.IGNITIUM_LEGGINGS.get(), ModItems.IGNITIUM_BOOTS.get());
        List<EquipmentSlot> slots = List.of(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
        for (int i = 0; i < slots.size(); i++) {
            // The two lists are paired by index, so reordering one means reordering the other.
            assertSame(gear.get(i), boss.m_6844_(slots.get(i)).m_41720_());
        }
        assertEquals(60, boss.getExperienceReward());
    }

    @Test
    void playersSeeingTheBossGetItsBarThatFollowsHealth() {
        assertEquals(1, player.bossBars.size());
        BossEvent bar = player.bossBars.get(0);
        assertEquals("Fire Berserker", bar.m_18861_().getString());
        assertEquals(BossEvent.BossBarColor.YELLOW, bar.m_18862_());
        boss.m_21153_(100.0F);
        host.tick(1);
        // 0.8 is 100 / 125, the same maximum the client test divides by for the bar width; the bar
        // shows the new value only after a tick.
        assertEquals(0.8F, bar.m_142717_(), 1.0E-6F);
        boss.m_146870_();
        host.tick(1);
        assertTrue(player.bossBars.isEmpty());
    }

    @Test
    void meleeHitsSetFireAndKnockBackButSpareRaiders() {
        assertTrue(boss.m_7327_(player));
        assertEquals(30, player.m_20094_());
        assertTrue(player.m_20184_().m_82553_() > 0.5D);
        assertTrue(host.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123744_ && p.count() == 14));
        assertTrue(host.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123783_ && p.count() == 24));
        player.m_7311_(100);
        boss.m_7327_(player);
        // After m_7311_(100) a second hit still reads 100, so the hit does not cut a longer value
        // down to the 30 seen above.
        assertEquals(100, player.m_20094_());

        Entity_DesertWanderer raider = host.summon(ModEntities.DESERT_WANDERER.get(), 1, 0);
        // Taken before hitting the Desert Wanderer, so the equality below shows that hit spawned
        // no particles.
        int particles = host.level.particles.size();
        boss.m_7327_(raider);
        assertEquals(0, raider.m_20094_());
        assertEquals(particles, host.level.particles.size());
    }

    @Test
    void leapsAndSmashesWithDamageFallingOffToTheEdge() {
        player.m_6034_(10.0D, 0.0D, 0.0D);
        int windup = 0;
        // Capped at 100 so a missing leap fails the check for 14 instead of looping forever.
        while (events(1) == 0 && windup < 100) {
            host.tick(1);
            windup++;
        }
        assertEquals(14, windup);
        float health = player.m_21223_();
        Vec3 smashedAt = boss.m_20182_();
        // smashedAt is taken before each tick, so when event 4 ends the loop it holds the boss
        // position from just before the smash.
        for (int i = 0; i < 100 && events(4) == 0; i++) {
            smashedAt = boss.m_20182_();
            host.tick(1);
        }
        double distance = Math.hypot(player.m_20185_() - smashedAt.f_82479_, player.m_20189_() - smashedAt.f_82481_);
        assertTrue(distance <= 5.0D);
        // Damage falls linearly from 18 at the centre to 9 at 5 blocks: at distance 2, 18 * (1 - 2
        // / 5 * 0.5) = 14.4.
        assertEquals(18.0D * (1.0D - distance / 5.0D * 0.5D), health - player.m_21223_(), 1.0E-4D);
        assertTrue(host.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123813_));
        assertTrue(host.level.particles.stream().anyMatch(p -> p.type().m_6012_() == ParticleTypes.f_123794_));
        hold(10, 119, () -> false);
        assertEquals(1, events(1));
    }

    @Test
    void ragesOnceThenChargesIntoTheTarget() {
        player.m_6034_(22.0D, 0.0D, 0.0D);
        host.tick(1);
        Vec3 start = boss.m_20182_();
        // After 30 ticks in all at x = 22 the rage event has fired once and the boss has not moved
        // sideways.
        host.tick(29);
        assertEquals(1, events(2));
        assertEquals(0.0D, boss.m_20182_().m_82546_(start).m_82542_(1, 0, 1).m_82553_(), 1.0E-9D);
        float health = player.m_21223_();
        // Up to 40 ticks for the first health loss, which must be 14; m_20094_ then reads 80, give
        // or take one.
        for (int i = 0; i < 40 && player.m_21223_() == health; i++) {
            host.tick(1);
        }
        assertEquals(14.0F, health - player.m_21223_(), 1.0E-4F);
        assertEquals(80, player.m_20094_(), 1);
    }

    @Test
    void aChargeIntoAWallCrashesAndStuns() {
        player.m_6034_(22.0D, 0.0D, 0.0D);
        host.tick(36);
        Villager villager = host.summon(EntityType.f_20492_, boss.m_20185_(), boss.m_20189_() + 4.0D);
        boss.f_19862_ = true;
        host.tick(1);
        // One tick with f_19862_ forced true is enough: the villager 4 blocks along z loses 7 of
        // its 20 health, and the boss then holds its place for 48 ticks.
        assertEquals(20.0F - 7.0F, villager.m_21223_(), 1.0E-4F);
        Vec3 stunned = boss.m_20182_();
        host.tick(48);
        assertEquals(0.0D, boss.m_20182_().m_82546_(stunned).m_82542_(1, 0, 1).m_82553_(), 1.0E-9D);
    }

    @Test
    void shieldBashStrikesOnTickEightAndCoolsTheShieldDown() {
        player.m_6034_(3.0D, 0.0D, 0.0D);
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        player.m_6672_(InteractionHand.OFF_HAND);
        Villager behind = host.summon(EntityType.f_20492_, -2.0D, 0.0D);
        // With the player's shield raised, the bash still lands on tick 8 for 10.5, puts the
        // shield on cooldown and lowers it, while the villager 2 blocks behind the boss stays at
        // 20.
        assertEquals(8, hold(3, 20, () -> events(5) > 0));
        assertEquals(20.0F - 10.5F, player.m_21223_(), 1.0E-4F);
        assertTrue(player.m_36335_().m_41519_(Items.f_42740_));
        assertFalse(player.m_21254_());
        assertTrue(player.m_21023_(MobEffects.f_19597_));
        assertEquals(20.0F, behind.m_21223_());
        player.m_6672_(InteractionHand.OFF_HAND);
        // 18 + 80 - 8 - 1 = 89 more ticks with the shield raised again must bring no second bash.
        hold(3, 18 + 80 - 8 - 1, () -> false);
        assertEquals(1, events(5));
    }

    @Test
    void fireballHoversThenIsLaunchedAtTheTarget() {
        hold(27, 5, () -> !host.all(LargeFireball.class).isEmpty());
        LargeFireball fireball = host.all(LargeFireball.class).get(0);
        // The fireball appears within 5 ticks, stays still for that tick and the 22 after, and
        // moves on the next.
        assertEquals(0.0D, fireball.m_20184_().m_82553_());
        for (int i = 0; i < 22; i++) {
            hold(27, 1, () -> false);
            assertEquals(0.0D, fireball.m_20184_().m_82553_());
        }
        Vec3 before = fireball.m_20182_();
        hold(27, 1, () -> false);
        Vec3 moved = fireball.m_20182_().m_82546_(before);
        assertEquals(1.2D, moved.m_82553_(), 1.0E-6D);
        Vec3 aim = new Vec3(player.m_20185_(), player.m_20227_(0.6D), player.m_20189_()).m_82546_(before).m_82541_();
        // The move is 1.2 long, and a dot product of 1 between two unit vectors means it flew
        // straight at the aim point from its old position.
        assertEquals(1.0D, moved.m_82541_().m_82526_(aim), 1.0E-6D);
    }

    @Test
    void aFireballNotLaunchedIsDiscardedWhenTheGoalStops() {
        hold(27, 5, () -> !host.all(LargeFireball.class).isEmpty());
        LargeFireball fireball = host.all(LargeFireball.class).get(0);
        player.m_146870_();
        host.tick(2);
        // Two ticks after the player is removed, the fireball that was never launched must be gone
        // too.
        assertTrue(fireball.m_213877_());
    }

    @Test
    void healsOncePerThresholdUntilFullAgain() {
        boss.m_21153_(90.0F);
        // From 90, 22 ticks end at 96, six higher, with no further heal in that span.
        hold(30, 22, () -> false);
        assertEquals(96.0F, boss.m_21223_());
        boss.m_21153_(30.0F);
        hold(30, 80, () -> false);
        // 45 is the highest threshold at 30; 36 is then above the next one.
        assertEquals(36.0F, boss.m_21223_());
        // One tick at full health re-arms the thresholds, so dropping to 90 again heals to 96 once
        // more.
        boss.m_21153_(boss.m_21233_());
        hold(30, 1, () -> false);
        boss.m_21153_(90.0F);
        hold(30, 30, () -> false);
        assertEquals(96.0F, boss.m_21223_());
    }

    @Test
    void summonsAtMostThreeRevenantsThatTakeItsTarget() {
        int tick = hold(30, 400, () -> !host.all(Ignited_Revenant_Entity.class).isEmpty());
        assertTrue(tick >= 200 + 24, "summoned at " + tick);
        Ignited_Revenant_Entity revenant = host.all(Ignited_Revenant_Entity.class).get(0);
        assertTrue(revenant.m_21532_());
        assertSame(player, revenant.m_5448_());
        assertEquals(2.8D, Math.hypot(revenant.m_20185_() - boss.m_20185_(), revenant.m_20189_() - boss.m_20189_()), 0.05D);
        player.m_20331_(true);
        // Stops early only if a fourth revenant appears; after up to 1500 ticks exactly three must
        // exist.
        hold(30, 1500, () -> host.all(Ignited_Revenant_Entity.class).size() > 3);
        assertEquals(3, host.all(Ignited_Revenant_Entity.class).size());
    }

    @Test
    void entityEventsStartTheAnimationStatesButTheDeathEventStartsNone() {
        List<net.minecraft.world.entity.AnimationState> states = List.of(boss.leapAnimationState, boss.rageAnimationState,
                boss.shieldBlockAnimationState, boss.smashAnimationState);
        boss.m_6469_(boss.m_269291_().m_269333_(player), 1000.0F);
        assertEquals(1, events(3));
        assertTrue(states.stream().noneMatch(net.minecraft.world.entity.AnimationState::m_216984_));
        // Paired by index with states, so feeding 1, 2, 5 and 4 to m_7822_ starts leap, rage,
        // shield block and smash in turn.
        byte[] ids = {1, 2, 5, 4};
        for (int i = 0; i < ids.length; i++) {
            boss.m_7822_(ids[i]);
            assertTrue(states.get(i).m_216984_());
        }
    }
}
