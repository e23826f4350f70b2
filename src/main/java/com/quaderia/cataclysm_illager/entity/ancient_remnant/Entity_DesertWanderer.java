/*
 * Defines a desert illager spellcaster that fights with a melee goal and two spell goals, all
 * registered at the same priority. The sandstorm spell fires a projectile, spawns a storm entity
 * at the target and registers it in the storms list. On the server, the tick advances those storms
 * every tick, making them wander and expiring them after 55 ticks. The same tick cancels any cast
 * in progress once the target is lost or comes within 3.5 blocks, and removing this mob discards
 * every storm it still tracks. Both spell goals only start against a target more than 5 blocks
 * away.
 */
package com.quaderia.cataclysm_illager.entity.ancient_remnant;

import com.quaderia.cataclysm_illager.entity.Entity_AbstractSpellcastingIllager;
import com.github.L_Ender.cataclysm.entity.effect.Sandstorm_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Sandstorm_Projectile;
import com.github.L_Ender.cataclysm.init.ModEntities;
import com.github.L_Ender.cataclysm.init.ModItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Entity_DesertWanderer extends Entity_AbstractSpellcastingIllager implements Enemy{
    public Entity_DesertWanderer(EntityType<? extends Entity_DesertWanderer> entityType, Level level) {
        super(entityType, level);

    }

    /**
     * Storms this mob owns: only trackSandstorm adds to the list, updateStorms expires and removes
     * entries, and removal empties it.
     */
    private final List<TrackedStorm> storms = new ArrayList<>();

    /**
     * Compares squared distance with 3.5 squared (12.25), which avoids a square root; a null
     * target counts as out of range. The tick uses it to cancel casts, and both spell goals use it
     * to stop continuing.
     */
    public boolean isTargetInMeleeRange() {
        LivingEntity target = this.m_5448_();
        return target != null && this.m_20280_(target) <= MELEE_CANCEL_RANGE * MELEE_CANCEL_RANGE;
    }

    private static final double MELEE_CANCEL_RANGE = 3.5; // blocks

    /**
     * Per-storm wander state; dir starts as a placeholder but is replaced on the first update,
     * because age is raised to 1 before the direction check.
     */
    private static class TrackedStorm {
        final Entity entity;

        int age = 0;
        Vec3 dir = Vec3.f_82478_;

        TrackedStorm(Entity entity) {
            this.entity = entity;
        }
    }

    public void trackSandstorm(Entity storm) {
        this.storms.add(new TrackedStorm(storm));
    }

    // Tracked storms drift in a new random direction every 10 ticks and are removed after 55 ticks
    private void updateStorms() {
        // An explicit iterator lets expired or vanished entries be removed while looping without a
        // concurrent-modification error.
        Iterator<TrackedStorm> it = this.storms.iterator();
        while (it.hasNext()) {
            TrackedStorm s = it.next();
            Entity e = s.entity;

            // A storm already removed from the world is dropped from tracking without being aged
            // or discarded again.
            if (e.m_213877_()) {
                it.remove();
                continue;
            }

            // Age rises before the limit check, so a storm moves on ages 1 to 54 and is discarded
            // on the update where age reaches 55.
            s.age++;

            if (s.age >= 55) {
                e.m_146870_();
                it.remove();
                continue;
            }

            // Applied on every update to any tracked storm that is a Mob.
            if (e instanceof Mob mob) {
                mob.m_21557_(true);

            }


            // A new heading is picked at ages 1, 11, 21, 31, 41 and 51, so six headings over a
            // storm's life; the vector is horizontal and always has length 0.25 because cos² plus
            // sin² equals 1.
            if (s.age % 10 == 1) {
                double angle = this.f_19796_.m_188500_() * Math.PI * 2.0;
                s.dir = new Vec3(Math.cos(angle) * 0.25, 0, Math.sin(angle) * 0.25);
            }

            // Both the velocity and the move use the same vector, so the storm drifts 0.25 blocks
            // per tick in its current heading.
            e.m_20256_(s.dir);
            e.m_6478_(MoverType.SELF, s.dir);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Storm wandering and cast cancelling run only on the server side of the level.
        if (!this.m_9236_().f_46443_) {
            this.updateStorms();

            LivingEntity target = this.m_5448_();


            boolean noTarget =
                    target == null || !target.m_6084_() || target.m_213877_();


            // Cancelling here lets the melee goal take over when the target is close; noTarget
            // covers a null, dead or removed target, and the inherited f_20911_ flag also cancels.
            if (this.isCastingSpell() && (noTarget || this.isTargetInMeleeRange() || this.f_20911_)) {
                this.stopDesertCast();
            }
        }
    }


    @Override
    public void m_142687_(RemovalReason reason) {
        // Each tracked storm is discarded before the list is cleared, so storms do not outlive
        // their caster.
        for (TrackedStorm s : this.storms) {
            s.entity.m_146870_();
        }
        this.storms.clear();
        super.m_142687_(reason);
    }
    @Override
    protected void m_8099_() {
        super.m_8099_();
        // All three goals share priority 4.
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1D, false));
        this.f_21345_.m_25352_(4, new SteleCircleSpellGoal());
        this.f_21345_.m_25352_(4, new SandstormSpellGoal());
    }

    @Override
    protected void m_8024_() {
        // The cast to ServerLevel relies on this step running server-side; the result of m_8843_
        // at the mob's block position becomes the flag passed to the ground navigation.
        if (!this.m_21525_() && GoalUtils.m_26894_(this)) {
            boolean raided = ((ServerLevel)this.m_9236_()).m_8843_(this.m_20183_());
            ((GroundPathNavigation)this.m_21573_()).m_26477_(raided);
        }

        super.m_8024_();
    }

    protected SoundEvent getCastingSoundEvent() {
        return SoundEvents.f_11862_;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.35F).m_22268_(Attributes.f_22277_, 40.0D).m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22281_, 5.0D);
    }

    /**
     * Casting takes precedence over the m_5912_ check, which takes precedence over the celebrating
     * check, which falls back to neutral.
     */
    public AbstractIllager.IllagerArmPose m_6768_() {
        if (this.isCastingSpell()) {
            return AbstractIllager.IllagerArmPose.SPELLCASTING;
        } else {
            if (this.m_5912_()) {
                return AbstractIllager.IllagerArmPose.ATTACKING;
            } else {
                return this.m_37888_() ? AbstractIllager.IllagerArmPose.CELEBRATING : AbstractIllager.IllagerArmPose.NEUTRAL;
            }
        }
    }

    /**
     * Zeroing the cast counter and setting NONE together end the cast at once, whichever goal
     * started it.
     */
    public void stopDesertCast(){
        this.spellCastingTickCount = 0;
        this.setIsCastingSpell(Entity_DesertWanderer.IllagerSpell.NONE);

    }

    public SoundEvent m_7930_() {
        return SoundEvents.f_11863_;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // After the parent's spawn setup, the navigation flag is forced to true, then equipment
        // and its enchantments are rolled with the level's random source.
        SpawnGroupData spawnGroupData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        ((GroundPathNavigation)this.m_21573_()).m_26477_(true);

        RandomSource random = level.m_213780_();

        this.m_213945_(random, difficulty);
        this.m_213946_(random, difficulty);

        return spawnGroupData;

    }

    /**
     * Beyond the parent's alliances, another living entity of MobType.f_21643_ is an ally only
     * when m_5647_ returns null for both entities.
     */
    public boolean m_7307_(Entity entity) {
        if (super.m_7307_(entity)) {
            return true;
        } else if (entity instanceof LivingEntity && ((LivingEntity)entity).m_6336_() == MobType.f_21643_) {
            return this.m_5647_() == null && entity.m_5647_() == null;
        } else {
            return false;
        }
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        // The four equipment pieces are fixed, whatever the random source or difficulty.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CORAL_BARDICHE.get()));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModItems.ANCIENT_SPEAR.get()));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.BONE_REPTILE_HELMET.get()));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.BONE_REPTILE_CHESTPLATE.get()));

    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11861_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11864_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11866_;
    }

    /**
     * Left empty, so wave bonuses have no effect on this mob.
     */
    public void m_7895_(int wave, boolean unused) {

    }

    /**
     * Drops a ring of steles around the target with 30 ticks of warmup, 30 of casting and an
     * interval of 115.
     */
    class SteleCircleSpellGoal extends Entity_AbstractSpellcastingIllager.SpellcasterUseSpellGoal {
        SteleCircleSpellGoal() {
            super();
        }

        private static final int STELE_COUNT = 10;
        private static final double RING_RADIUS = 4.0;
        private static final double DROP_HEIGHT = 12.0;
        protected int getCastWarmupTime() {
            return 30;
        }

        protected int getCastingTime() {
            return 30;
        }

        protected int getCastingInterval() {
            return 115;
        }
        @Override
        public boolean m_8036_() {
            LivingEntity target = Entity_DesertWanderer.this.m_5448_();
            return super.m_8036_() && target != null && Entity_DesertWanderer.this.m_20280_(target) > 25.0D;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = Entity_DesertWanderer.this.m_5448_();
            // Stops once the target dies, vanishes or enters melee range.
            return super.m_8045_() && target != null && target.m_6084_() && !Entity_DesertWanderer.this.isTargetInMeleeRange();
        }
        @Override
        protected void performSpellCasting() {
            LivingEntity target = Entity_DesertWanderer.this.m_5448_();
            if (target == null) return;

            // The ring is centred on the target's position at the moment the spell fires, not
            // where it was when casting began.
            double cx = target.m_20185_();
            double cy = target.m_20186_();
            double cz = target.m_20189_();

            // Ring
            for (int i = 0; i < STELE_COUNT; i++) {
                // Steles sit 36 degrees apart; for example, i = 0 lands at (cx + 4, cz) and i = 5
                // at (cx − 4, cz).
                double angle = 2.0 * Math.PI / STELE_COUNT * i;
                double x = cx + Math.cos(angle) * RING_RADIUS;
                double z = cz + Math.sin(angle) * RING_RADIUS;
                spawnStele(x, cy, z, (float)angle, i * 2);
            }

            // Center
            spawnStele(cx, cy, cz, 0f, 20);
        }

        private void spawnStele(double x, double y, double z, float rotation, int delay) {
            Level level = Entity_DesertWanderer.this.m_9236_();
            Ancient_Desert_Stele_Entity stele = new Ancient_Desert_Stele_Entity(
                    ModEntities.ANCIENT_DESERT_STELE.get(),
                    level
            );
            // Each stele starts 12 blocks above the given height.
            stele.m_6034_(x, y + DROP_HEIGHT, z);
            stele.m_146922_(rotation);
            level.m_7967_(stele);
        }

        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.f_11867_;
        }

        protected IllagerSpell getSpell() {
            return IllagerSpell.DESERT_SPELL;
        }
    }

    /**
     * Same range rules as the stele goal, but with a longer interval of 135 ticks.
     */
    class SandstormSpellGoal extends Entity_AbstractSpellcastingIllager.SpellcasterUseSpellGoal {
        SandstormSpellGoal() { super(); }

        protected int getCastWarmupTime() { return 30; }
        protected int getCastingTime() { return 30; }
        protected int getCastingInterval() { return 135; }

        @Override
        public boolean m_8036_() {
            LivingEntity target = m_5448_();
            return super.m_8036_() && target != null && m_20280_(target) > 25.0D;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = m_5448_();
            return super.m_8045_() && target != null && target.m_6084_() && !isTargetInMeleeRange();
        }

        @Override
        protected void performSpellCasting() {
            Entity_DesertWanderer mob = Entity_DesertWanderer.this;
            LivingEntity target = mob.m_5448_();
            if (target == null) return;

            Level level = mob.m_9236_();

            // 1) Fire storm projectile toward target
            Sandstorm_Projectile projectile = new Sandstorm_Projectile(
                    ModEntities.SANDSTORM_PROJECTILE.get(), level);
            projectile.m_5602_(mob);
            // The projectile starts 0.3 below the m_20188_ height, and its aim vector runs from
            // that start to the target's m_146892_ position, with speed 0.8 and zero spread.
            projectile.m_6034_(mob.m_20185_(), mob.m_20188_() - 0.3, mob.m_20189_());
            Vec3 dir = target.m_146892_().m_82546_(projectile.m_20182_());
            projectile.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 0.8F, 0.0F);
            level.m_7967_(projectile);

            // 2) Spawn the AoE tornado
            Sandstorm_Entity storm = new Sandstorm_Entity(
                    ModEntities.SANDSTORM.get(), level);
            // The storm appears at the target's feet; tracking it hands its movement and its
            // 55-tick lifetime to updateStorms.
            storm.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            level.m_7967_(storm);

            // 3) Track so the storm wanders and is removed after a while
            trackSandstorm(storm);
        }

        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.f_11867_;
        }

        protected IllagerSpell getSpell() {
            return IllagerSpell.SANDSTORM_SPELL;
        }
    }
}
