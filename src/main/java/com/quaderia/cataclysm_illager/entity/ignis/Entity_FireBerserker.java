/*
 * Defines an illager boss that keeps a boss bar in step with its health, puts on fixed gear when
 * it spawns, and fights through six inner goal classes plus a melee goal. Each inner goal picks a
 * target in its m_8036_ check, counts ticks through a windup or phase sequence, and, when m_8041_
 * runs, sets a cooldown as a world time in nextUse. Goals that need a client animation send a byte
 * through m_7605_ on the outer entity, and m_7822_ turns that byte into an AnimationState start.
 * The area hits in the goals filter out Raider instances, so other raiders in a crowd are spared.
 */
package com.quaderia.cataclysm_illager.entity.ignis;

import com.quaderia.cataclysm_illager.entity.Entity_AbstractSpellcastingIllager;
import com.quaderia.cataclysm_illager.entity.renderer.screens.CameraShake;
import com.quaderia.cataclysm_illager.entity.renderer.screens.CameraShakeSegment;
import com.github.L_Ender.cataclysm.init.ModEntities;
import com.github.L_Ender.cataclysm.init.ModItems;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Illager boss built from six custom goals plus a plain melee goal. Client animations are driven
 * by entity event bytes 1, 2, 4 and 5, which the goals send and m_7822_ maps one to one onto the
 * AnimationState fields.
 */
public class Entity_FireBerserker extends Entity_AbstractSpellcastingIllager implements Enemy {

    public final AnimationState leapAnimationState = new AnimationState();
    public final AnimationState rageAnimationState = new AnimationState();
    public final AnimationState shieldBlockAnimationState = new AnimationState();
    public final AnimationState smashAnimationState = new AnimationState();

    /**
     * The title comes from m_5446_ when the field is initialised, so a later rename has to be
     * pushed through m_6593_. m_8024_ updates the progress as the float ratio m_21223_ over
     * m_21233_.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(
            this.m_5446_(),
            BossEvent.BossBarColor.YELLOW,
            BossEvent.BossBarOverlay.PROGRESS
    );

    public Entity_FireBerserker(EntityType<? extends Entity_FireBerserker> type, Level level) {
        super(type, level);
        // Assigned after super, so this value replaces whatever the parent constructor left in
        // f_21364_.
        this.f_21364_ = 60;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        // Paired with m_6452_ below. There, the same player goes to m_6539_ on the same bar. In
        // both overrides the inherited handling runs first.
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    // A name tag or saved custom name renames the bar, which took the type's name at construction.
    @Override
    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        // Read after super.m_6593_ so the bar takes the name that was just set rather than the old
        // one.
        this.bossInfo.m_6456_(this.m_5446_());
    }

    @Override
    protected void m_8099_() {
        // The inherited goals are registered first. The priorities below are ThresholdHealGoal 2;
        // the leap, rage, shield bash and summon goals 3; the fireball goal and the melee goal 4.
        super.m_8099_();

        // Damage 18, smash radius 5, admitted between 6 and 20 blocks, cooldown 120. The
        // six-argument constructor supplies the 14-tick windup.
        this.f_21345_.m_25352_(3, new Entity_FireBerserker.LeapAndSmashGoal(
                this, 18.0F, 5.0D, 6.0D, 20.0D, 120
        ));

        // Rage 30 ticks, charge 40 ticks, cooldown 160. Each with* value equals that field's
        // initializer, so removing a call changes nothing, while editing a value here overrides
        // the default.
        this.f_21345_.m_25352_(3, new Entity_FireBerserker.RageChargeGoal(this, 30, 40, 160)
                .withRange(7.0D, 26.0D)
                .withDamage(2.0F)
                .withSpeed(1.15D)
                .withStun(50)
        );

        // Damage is 1.5 times the f_22281_ attribute, with knockback 1.8 and cooldown 80. The
        // windup, recovery and ranges are fixed constants inside the goal.
        this.f_21345_.m_25352_(3, new Entity_FireBerserker.ShieldBashGoal(this, 1.5F, 1.8D, 80));

        // Explosion power 1, launch speed 1.2, cooldown 110. withCount and withRange are not
        // called, so the goal holds one fireball and uses the 6 to 28 block range.
        this.f_21345_.m_25352_(4, new Entity_FireBerserker.FireballSmashGoal(this, 1, 1.2D, 110));

        // Heals 6 each time health falls to one of these values. They are raw health numbers, not
        // fractions: with a maximum of 125, the first heal comes once health is at or below 100.
        this.f_21345_.m_25352_(2, new Entity_FireBerserker.ThresholdHealGoal(this, 6.0F, 100, 45, 35, 25, 15, 10, 5));

        // Cooldown 200. The defaults of three live minions and a 24-tick channel stay in force.
        this.f_21345_.m_25352_(3, new Entity_FireBerserker.SummonIgnitedRevenantGoal(this, 200));

        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The extra effects apply only when the inherited attack reports a hit on a LivingEntity
        // that is not a Raider. The result is passed back unchanged either way.
        boolean hurt = super.m_7327_(target);

        if (hurt && target instanceof LivingEntity victim && !(victim instanceof Raider)) {
            // Strength 2.0, along the attacker-minus-victim x and z differences. f_19864_ is set
            // after every velocity change this class makes to another entity, here and in the
            // goals.
            victim.m_147240_(2.0D, this.m_20185_() - victim.m_20185_(), this.m_20189_() - victim.m_20189_());
            victim.f_19864_ = true;

            // Only raises the value: a victim at 10 goes to 30, one at 80 keeps 80. No change is
            // made when m_5825_ is true.
            if (!victim.m_5825_() && victim.m_20094_() < 30) {
                victim.m_7311_(30);
            }

            // Particles are sent only from a ServerLevel. Both bursts are centred at m_20227_(0.5)
            // on the victim, with 14 and 24 particles.
            if (this.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123744_,
                        victim.m_20185_(), victim.m_20227_(0.5D), victim.m_20189_(),
                        14, 0.4D, 0.5D, 0.4D, 0.05D);

                level.m_8767_(ParticleTypes.f_123783_,
                        victim.m_20185_(), victim.m_20227_(0.5D), victim.m_20189_(),
                        24, 0.6D, 0.7D, 0.6D, 0.02D);
            }
        }

        return hurt;
    }

    /**
     * The goals send bytes 1, 2, 4 and 5 through m_7605_ on this entity: 1 for leap, 2 for rage,
     * 4 for smash, 5 for shield bash (3 is the death event). Any other id keeps its inherited
     * handling.
     */
    @Override
    public void m_7822_(byte id) {
        if (id == 1) {
            this.leapAnimationState.m_216977_(this.f_19797_);
        } else if (id == 2) {
            this.rageAnimationState.m_216977_(this.f_19797_);
        } else if (id == 5) {
            this.shieldBlockAnimationState.m_216977_(this.f_19797_);
        } else if (id == 4) {
            this.smashAnimationState.m_216977_(this.f_19797_);
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    protected void m_8024_() {
        // The casts to ServerLevel and GroundPathNavigation take for granted a server level and
        // ground navigation; m_6518_ makes the same navigation cast. The flag comes from m_8843_
        // at the mob's block position and is refreshed only when m_21525_ is false and
        // GoalUtils.m_26894_ passes.
        if (!this.m_21525_() && GoalUtils.m_26894_(this)) {
            boolean raided = ((ServerLevel) this.m_9236_()).m_8843_(this.m_20183_());
            ((GroundPathNavigation) this.m_21573_()).m_26477_(raided);
        }

        // Pushed on every call, before the inherited step. Example: 62.5 out of 125 gives 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
        super.m_8024_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Monster.m_33035_ and overrides six attributes. The f_22281_ value of 7.0 is
        // the base that RageChargeGoal.damage and ShieldBashGoal.strike read through m_21133_.
        // With no modifiers, a 1.5 multiplier gives 10.5.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22277_, 36.0D)
                .m_22268_(Attributes.f_22276_, 125.0D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22278_, 5.0D)
                .m_22268_(Attributes.f_22282_, 3.0D);
    }

    @Override
    public AbstractIllager.IllagerArmPose m_6768_() {
        // m_5912_ takes precedence. Only when it is false does m_37888_ choose between CELEBRATING
        // and NEUTRAL.
        if (this.m_5912_()) {
            return AbstractIllager.IllagerArmPose.ATTACKING;
        }

        return this.m_37888_()
                ? AbstractIllager.IllagerArmPose.CELEBRATING
                : AbstractIllager.IllagerArmPose.NEUTRAL;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(
            ServerLevelAccessor level,
            DifficultyInstance difficulty,
            MobSpawnType spawnType,
            @Nullable SpawnGroupData data,
            @Nullable CompoundTag tag
    ) {
        // The inherited spawn setup runs first. The navigation flag is then forced to true, and
        // the gear and m_213946_ get the level's random source. The data from super is returned
        // unchanged.
        SpawnGroupData spawnGroupData = super.m_6518_(level, difficulty, spawnType, data, tag);
        ((GroundPathNavigation) this.m_21573_()).m_26477_(true);

        RandomSource random = level.m_213780_();
        this.m_213945_(random, difficulty);
        this.m_213946_(random, difficulty);

        return spawnGroupData;
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // The inherited rule is checked first. Otherwise, a LivingEntity whose m_6336_ is
        // MobType.f_21643_ counts only when neither side has an m_5647_ value. Two entities with
        // no team give true; if either has one, the answer is false.
        if (super.m_7307_(entity)) {
            return true;
        }

        // Anything that is not a LivingEntity, or has another m_6336_ value, falls through to
        // false.
        if (entity instanceof LivingEntity && ((LivingEntity) entity).m_6336_() == MobType.f_21643_) {
            return this.m_5647_() == null && entity.m_5647_() == null;
        }

        return false;
    }

    /**
     * Every call gives the same six items; random and difficulty are ignored. Each registry
     * supplier's get() runs when the gear is created, not when the class loads.
     */
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.THE_INCINERATOR.get()));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModItems.BULWARK_OF_THE_FLAME.get()));

        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.IGNITIUM_HELMET.get()));
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.IGNITIUM_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.IGNITIUM_LEGGINGS.get()));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.IGNITIUM_BOOTS.get()));
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12576_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12578_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12579_;
    }

    @Override
    public float m_6100_() {
        return 0.6F;
    }

    @Override
    protected SoundEvent getCastingSoundEvent() {
        return SoundEvents.f_11862_;
    }

    @Override
    public void m_7895_(int wave, boolean unused) {
    }

    @Override
    public SoundEvent m_7930_() {
        return SoundEvents.f_12577_;
    }


    /**
     * A two-state attack. During WINDUP the mob stands still, facing its target, with particles at
     * the target's feet. leap() then sets a velocity toward the target, and smash() damages
     * everything within the radius once the mob is back on the ground. It is an inner class, so it
     * can send entity events from the outer entity; mob is the Mob handed in, and in m_8099_ that
     * is the same entity.
     */
    public class LeapAndSmashGoal extends Goal {

        /**
         * Null between runs, because m_8041_ clears it. m_8056_ sets WINDUP and leap() sets
         * AIRBORNE.
         */
        private enum State {
            WINDUP,
            AIRBORNE
        }

        private final Mob mob;
        private final float damage;
        private final double radius;
        private final double minRange;
        private final double maxRange;
        private final int cooldownTicks;
        private final int windupTicks;

        /**
         * The hooks default to empty lambdas so the run() calls need no null checks. withHooks
         * replaces all three at once.
         */
        private Runnable onWindup = () -> {
        };

        private Runnable onLeap = () -> {
        };

        private Runnable onSmash = () -> {
        };

        private LivingEntity target;
        /**
         * ticks counts within the current state; leap() resets it to zero. done is set only by
         * smash(). nextUse holds a world time taken from m_46467_.
         */
        private State state;
        private int ticks;
        private long nextUse;
        private boolean done;

        public LeapAndSmashGoal(Mob mob, float damage, double radius, double minRange, double maxRange, int cooldownTicks) {
            // Supplies a 14-tick windup.
            this(mob, damage, radius, minRange, maxRange, cooldownTicks, 14);
        }

        public LeapAndSmashGoal(Mob mob, float damage, double radius, double minRange, double maxRange, int cooldownTicks, int windupTicks) {
            this.mob = mob;
            this.damage = damage;
            this.radius = radius;
            this.minRange = minRange;
            this.maxRange = maxRange;
            this.cooldownTicks = cooldownTicks;
            this.windupTicks = windupTicks;

            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        public LeapAndSmashGoal withHooks(Runnable onWindup, Runnable onLeap, Runnable onSmash) {
            this.onWindup = onWindup;
            this.onLeap = onLeap;
            this.onSmash = onSmash;
            return this;
        }

        @Override
        public boolean m_8036_() {
            // The cooldown is checked first. The target must exist and pass m_6084_, the mob must
            // pass m_20096_, and the target must pass m_142582_.
            if (this.mob.m_9236_().m_46467_() < this.nextUse) {
                return false;
            }

            LivingEntity t = this.mob.m_5448_();

            if (t == null || !t.m_6084_() || !this.mob.m_20096_()) {
                return false;
            }

            double d = this.mob.m_20280_(t);

            // m_20280_ is compared with squared bounds. Ranges 6 and 20 give 36 and 400, so a
            // target 15 blocks away (225) is admitted.
            if (d < this.minRange * this.minRange || d > this.maxRange * this.maxRange) {
                return false;
            }

            if (!this.mob.m_142582_(t)) {
                return false;
            }

            this.target = t;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // ticks starts again at zero on leap, so the 120-tick cap limits the airborne stretch
            // on its own. If the mob never passes m_20096_ again, the goal ends with no smash, and
            // m_8041_ still sets the cooldown.
            return !this.done && this.target != null && this.target.m_6084_() && this.ticks < 120;
        }

        @Override
        public void m_8056_() {
            this.state = State.WINDUP;
            this.ticks = 0;
            // The goal object is reused across runs, so done must be cleared here or m_8045_ would
            // end the next run at once.
            this.done = false;

            this.mob.m_21573_().m_26573_();
            this.onWindup.run();
        }

        @Override
        public void m_8037_() {
            this.ticks++;

            if (this.state == State.WINDUP) {
                this.mob.m_21563_().m_24960_(this.target, 40.0F, 40.0F);
                // m_26573_ is called on every windup tick, not only in m_8056_, so navigation
                // stays halted for the whole windup.
                this.mob.m_21573_().m_26573_();

                // Every fourth tick, six particles spread radius times 0.4 around the target's
                // feet. With radius 5 that spread is 2.0.
                if (this.ticks % 4 == 0 && this.mob.m_9236_() instanceof ServerLevel s) {
                    s.m_8767_(
                            ParticleTypes.f_123762_,
                            this.target.m_20185_(),
                            this.target.m_20186_() + 0.1D,
                            this.target.m_20189_(),
                            6,
                            this.radius * 0.4D,
                            0.05D,
                            this.radius * 0.4D,
                            0.01D
                    );
                }

                // The leap fires on the tick that reaches windupTicks (tick 14 by default). The
                // return stops the airborne code from running in that same tick.
                if (this.ticks >= this.windupTicks) {
                    this.leap();
                }

                return;
            }

            // Zeroed on each airborne tick, so the value the jump builds up is cleared before the
            // landing.
            this.mob.f_19789_ = 0.0F;

            // The first five airborne ticks are skipped because the mob can still pass m_20096_
            // right after its velocity is set. Without this guard the smash could fire at takeoff.
            if (this.ticks > 5 && this.mob.m_20096_()) {
                this.smash();
            }
        }

        /**
         * Only the x and z difference is used. A target directly above or below gives a zero
         * direction, and the mob jumps straight up.
         */
        private void leap() {
            Vec3 diff = new Vec3(
                    this.target.m_20185_() - this.mob.m_20185_(),
                    0.0D,
                    this.target.m_20189_() - this.mob.m_20189_()
            );

            double dist = diff.m_82553_();
            Vec3 dir = dist < 0.0001D ? Vec3.f_82478_ : diff.m_82541_();

            // The horizontal speed scales with distance and is passed through m_14008_ with bounds
            // 0.4 and 1.6. The vertical speed grows 0.015 per block up to 20 blocks. Example: 6
            // blocks gives 0.5 and 0.79; 12 blocks gives 1.0 and 0.88.
            double horizontal = Mth.m_14008_(dist / 12.0D, 0.4D, 1.6D);
            double vertical = 0.7D + Math.min(dist, 20.0D) * 0.015D;

            this.mob.m_20334_(dir.f_82479_ * horizontal, vertical, dir.f_82481_ * horizontal);
            this.mob.f_19812_ = true;

            this.mob.m_5496_(SoundEvents.f_12363_, 1.0F, 1.3F);
            // Byte 1 goes out from the outer entity. Changing the state and resetting ticks starts
            // the airborne count from zero.
            Entity_FireBerserker.this.m_9236_().m_7605_(Entity_FireBerserker.this, (byte) 1);

            this.state = State.AIRBORNE;
            this.ticks = 0;
            this.onLeap.run();
        }

        private void smash() {
            // Away from a ServerLevel, the run just ends: no damage, no particles, no event.
            if (!(this.mob.m_9236_() instanceof ServerLevel level)) {
                this.done = true;
                return;
            }

            // The box reaches radius sideways, one block down and 2.5 up. The loop below then
            // trims it to a true circle.
            AABB area = new AABB(
                    this.mob.m_20185_() - this.radius,
                    this.mob.m_20186_() - 1.0D,
                    this.mob.m_20189_() - this.radius,
                    this.mob.m_20185_() + this.radius,
                    this.mob.m_20186_() + 2.5D,
                    this.mob.m_20189_() + this.radius
            );

            List<LivingEntity> targets = level.m_6443_(
                    LivingEntity.class,
                    area,
                    e -> e != this.mob && e.m_6084_() && !(e instanceof Raider)
            );

            for (LivingEntity e : targets) {
                double dx = e.m_20185_() - this.mob.m_20185_();
                double dz = e.m_20189_() - this.mob.m_20189_();
                double dist = Math.sqrt(dx * dx + dz * dz);

                // The box corners fall outside the circle. Example: with radius 5, an entity at dx
                // 4, dz 4 lies in the box but is 5.66 away, so it is skipped. Entities more than
                // 1.2 above the mob's feet are skipped too.
                if (dist > this.radius || e.m_20186_() - this.mob.m_20186_() > 1.2D) {
                    continue;
                }

                // Damage drops linearly from full at the centre to half at the edge. With damage
                // 18 and radius 5, distance 2.5 gives 0.75, or 13.5 damage; distance 5 gives 9.
                float falloff = (float) (1.0D - (dist / this.radius) * 0.5D);

                e.m_6469_(this.mob.m_269291_().m_269333_(this.mob), this.damage * falloff);

                // An entity exactly at the centre has no direction, so it is pushed along +z
                // instead.
                Vec3 away = dist < 0.0001D
                        ? new Vec3(0.0D, 0.0D, 1.0D)
                        : new Vec3(dx, 0.0D, dz).m_82541_();

                e.m_5997_(away.f_82479_ * 1.0D, 0.5D, away.f_82481_ * 1.0D);
                e.f_19864_ = true;
            }

            // The block half a block below the feet sets the look of the debris particles.
            BlockState ground = level.m_8055_(
                    BlockPos.m_274561_(
                            this.mob.m_20185_(),
                            this.mob.m_20186_() - 0.5D,
                            this.mob.m_20189_()
                    )
            );

            BlockParticleOption debris = new BlockParticleOption(
                    ParticleTypes.f_123794_,
                    ground
            );

            // Forty bursts evenly spaced around the circle. Each sits at a random 40 to 100
            // percent of the radius.
            for (int i = 0; i < 40; i++) {
                double angle = Math.PI * 2.0D * i / 40.0D;
                double r = this.radius * (0.4D + level.f_46441_.m_188500_() * 0.6D);

                level.m_8767_(
                        debris,
                        this.mob.m_20185_() + Math.cos(angle) * r,
                        this.mob.m_20186_() + 0.2D,
                        this.mob.m_20189_() + Math.sin(angle) * r,
                        2,
                        0.1D,
                        0.2D,
                        0.1D,
                        0.05D
                );
            }

            level.m_8767_(
                    ParticleTypes.f_123813_,
                    this.mob.m_20185_(),
                    this.mob.m_20186_() + 0.3D,
                    this.mob.m_20189_(),
                    1,
                    0.0D,
                    0.0D,
                    0.0D,
                    0.0D
            );

            this.mob.m_5496_(SoundEvents.f_11913_, 1.5F, 0.7F);
            CameraShake.addShake(
                    new CameraShakeSegment(
                            this.mob.m_20182_(),
                            1500,
                            10.0F,
                            this.mob.m_20205_() * 40.0F
                    )
            );

            // Byte 4 is sent before the hook runs. Setting done makes m_8045_ false, so the goal
            // stops on the next check.
            Entity_FireBerserker.this.m_9236_().m_7605_(Entity_FireBerserker.this, (byte) 4);
            this.onSmash.run();
            this.done = true;
        }

        @Override
        public void m_8041_() {
            // The cooldown counts from the end of the run, not its start. A run ending at world
            // time 1000 with cooldown 120 allows the next one at 1120.
            this.nextUse = this.mob.m_9236_().m_46467_() + this.cooldownTicks;
            this.target = null;
            this.state = null;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }
    }

    /**
     * A three-phase attack. RAGE holds still and stomps. CHARGE runs in a direction that bends
     * toward the target for its first 12 ticks. STUNNED follows only when the charge hits
     * something. Damage comes from the mob's f_22281_ value times a multiplier. Along the way,
     * each entity can be charged into only once.
     */
    public class RageChargeGoal extends Goal {

        private enum Phase {
            RAGE,
            CHARGE,
            STUNNED
        }

        private final Mob mob;
        private final int rageTicks;
        private final int chargeTicks;
        private final int cooldownTicks;
        /**
         * Entities struck by the charge itself, used to stop repeat hits. Stomps and the crash
         * ignore it. It is cleared at both start and stop.
         */
        private final Set<LivingEntity> hit = new HashSet<>();

        private double minRange = 7.0D;
        private double maxRange = 26.0D;
        private float damageMultiplier = 2.0F;
        private double maxSpeed = 1.15D;
        private int stunTicks = 50;

        private Runnable onRage = () -> {
        };

        private Runnable onCharge = () -> {
        };

        private Runnable onEnd = () -> {
        };

        private LivingEntity target;
        private Phase phase;
        /**
         * Zero until startCharge, which locks in the first heading.
         */
        private Vec3 direction = Vec3.f_82478_;
        private int ticks;
        private long nextUse;
        private boolean done;

        public RageChargeGoal(Mob mob, int rageTicks, int chargeTicks, int cooldownTicks) {
            this.mob = mob;
            this.rageTicks = rageTicks;
            this.chargeTicks = chargeTicks;
            this.cooldownTicks = cooldownTicks;

            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        public RageChargeGoal withRange(double minRange, double maxRange) {
            this.minRange = minRange;
            this.maxRange = maxRange;
            return this;
        }

        public RageChargeGoal withDamage(float damageMultiplier) {
            this.damageMultiplier = damageMultiplier;
            return this;
        }

        public RageChargeGoal withSpeed(double maxSpeed) {
            this.maxSpeed = maxSpeed;
            return this;
        }

        public RageChargeGoal withStun(int stunTicks) {
            this.stunTicks = stunTicks;
            return this;
        }

        public RageChargeGoal withHooks(Runnable onRage, Runnable onCharge, Runnable onEnd) {
            this.onRage = onRage;
            this.onCharge = onCharge;
            this.onEnd = onEnd;
            return this;
        }

        @Override
        public boolean m_8036_() {
            if (this.mob.m_9236_().m_46467_() < this.nextUse) {
                return false;
            }

            LivingEntity t = this.mob.m_5448_();

            if (t == null || !t.m_6084_() || !this.mob.m_20096_()) {
                return false;
            }

            double distance = this.mob.m_20280_(t);

            // With the registered range of 7 to 26, the squared bounds are 49 and 676.
            if (distance < this.minRange * this.minRange || distance > this.maxRange * this.maxRange) {
                return false;
            }

            if (!this.mob.m_142582_(t)) {
                return false;
            }

            this.target = t;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // There is no tick cap. Each phase ends on its own: RAGE turns into CHARGE, CHARGE
            // ends with done or a crash, and STUNNED sets done. A lost target also ends the run.
            return !this.done && this.target != null && this.target.m_6084_();
        }

        @Override
        public void m_8056_() {
            this.phase = Phase.RAGE;
            this.ticks = 0;
            this.done = false;
            // A fresh run clears hits, so a target struck by the last charge can be hit again.
            this.hit.clear();

            this.mob.m_21573_().m_26573_();
            this.onRage.run();
        }

        @Override
        public void m_8037_() {
            this.ticks++;

            // m_8056_ sets phase before the first tick, so the switch never sees null while
            // running.
            switch (this.phase) {
                case RAGE -> this.tickRage();
                case CHARGE -> this.tickCharge();
                case STUNNED -> this.tickStunned();
            }
        }

        @Override
        public void m_8041_() {
            this.nextUse = this.mob.m_9236_().m_46467_() + this.cooldownTicks;
            this.target = null;
            this.phase = null;
            this.hit.clear();
            // Unlike the leap goal, the end hook runs on every stop, including stops forced by a
            // lost target.
            this.onEnd.run();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        private void tickRage() {
            this.mob.m_21573_().m_26573_();
            // The horizontal velocity is cleared and the vertical part kept, so the mob can still
            // fall.
            this.mob.m_20334_(0.0D, this.mob.m_20184_().f_82480_, 0.0D);
            this.mob.m_21563_().m_24960_(this.target, 40.0F, 40.0F);

            // Byte 2 is sent once, when the rage starts, so the rage animation plays through.
            if (this.ticks == 1) {
                this.mob.m_5496_(SoundEvents.f_12363_, 2.0F, 0.5F);
                Entity_FireBerserker.this.m_9236_().m_7605_(Entity_FireBerserker.this, (byte) 2);
            }

            if (this.ticks % 5 == 0 && this.mob.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(
                        ParticleTypes.f_123792_,
                        this.mob.m_20185_(),
                        this.mob.m_20186_() + 2.4D,
                        this.mob.m_20189_(),
                        2,
                        0.4D,
                        0.2D,
                        0.4D,
                        0.0D
                );

                level.m_8767_(
                        ParticleTypes.f_123762_,
                        this.mob.m_20185_(),
                        this.mob.m_20186_() + 0.2D,
                        this.mob.m_20189_(),
                        6,
                        0.6D,
                        0.1D,
                        0.6D,
                        0.02D
                );
            }

            // With rageTicks 30, stomps fire at ticks 12 and 24, and the charge starts at 30. The
            // stomp is checked first, so if rageTicks were a multiple of 12, both would happen on
            // the same tick.
            if (this.ticks % 12 == 0) {
                this.stomp();
            }

            if (this.ticks >= this.rageTicks) {
                this.startCharge();
            }
        }

        /**
         * Radius 3, with half of the f_22281_ value and knockback 0.7. A base of 7 gives 3.5
         * damage. Entities more than 1.2 above the mob's feet are left alone.
         */
        private void stomp() {
            this.ring(3.0D, 24);
            this.mob.m_5496_(SoundEvents.f_11913_, 0.9F, 1.2F);

            for (LivingEntity entity : this.nearby(3.0D)) {
                if (entity.m_20186_() - this.mob.m_20186_() > 1.2D) {
                    continue;
                }

                this.damage(entity, 0.5F, 0.7D);
            }
        }

        /**
         * ticks restarts so the speed ramp and the 12-tick steering window count from the charge's
         * first tick.
         */
        private void startCharge() {
            this.phase = Phase.CHARGE;
            this.ticks = 0;

            this.direction = this.directionToTarget();

            this.mob.m_5496_(SoundEvents.f_12363_, 2.0F, 1.0F);
            this.onCharge.run();
        }

        private void tickCharge() {
            // For the first 12 ticks, the heading becomes 80 percent of the old one plus 20
            // percent of the current bearing to the target, then normalised. After that it is
            // fixed, so a target that sidesteps late is missed.
            if (this.ticks <= 12) {
                this.direction = this.direction
                        .m_82490_(0.8D)
                        .m_82549_(this.directionToTarget().m_82490_(0.2D))
                        .m_82541_();
            }

            // The speed ramps by 0.06 per tick up to maxSpeed. Tick 1 gives 0.51 and tick 11 gives
            // 1.11. From tick 12 it stays at 1.15.
            double speed = Math.min(this.maxSpeed, 0.45D + this.ticks * 0.06D);

            this.mob.m_20334_(
                    this.direction.f_82479_ * speed,
                    this.mob.m_20184_().f_82480_,
                    this.direction.f_82481_ * speed
            );

            this.mob.f_19812_ = true;

            if (this.mob.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(
                        ParticleTypes.f_123744_,
                        this.mob.m_20185_(),
                        this.mob.m_20186_() + 0.2D,
                        this.mob.m_20189_(),
                        3,
                        0.3D,
                        0.1D,
                        0.3D,
                        0.02D
                );

                level.m_8767_(
                        ParticleTypes.f_123777_,
                        this.mob.m_20185_(),
                        this.mob.m_20186_() + 0.3D,
                        this.mob.m_20189_(),
                        1,
                        0.3D,
                        0.1D,
                        0.3D,
                        0.01D
                );
            }

            for (LivingEntity entity : this.nearby(2.4D)) {
                // add returns false for an entity already struck in this charge, so each one takes
                // the charge damage once.
                if (!this.hit.add(entity)) {
                    continue;
                }

                // With multiplier 2 and a base of 7, the damage is 14 and the knockback 2.2.
                // m_20254_ with 4 follows the damage attempt even when that attempt fails.
                this.damage(entity, this.damageMultiplier, 2.2D);
                entity.m_20254_(4);

                // Reaching the target ends the charge at once. Entities later in the list are not
                // hit this tick, and the crash check is skipped.
                if (entity == this.target) {
                    this.done = true;
                    return;
                }
            }

            // Before tick 5 the f_19862_ flag is ignored, so a mob starting next to a wall still
            // gets under way. A crash takes precedence over the timeout on the same tick.
            if (this.ticks > 4 && this.mob.f_19862_) {
                this.crash();
            } else if (this.ticks >= this.chargeTicks) {
                this.done = true;
            }
        }

        /**
         * Hits everything within radius 5 at the full f_22281_ value with knockback 1.5. There is
         * no height filter and no hit-set check, so entities already charged into can be struck
         * again.
         */
        private void crash() {
            this.mob.m_5496_(SoundEvents.f_11913_, 2.0F, 0.5F);
            this.ring(4.0D, 40);

            if (this.mob.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(
                        ParticleTypes.f_123813_,
                        this.mob.m_20185_(),
                        this.mob.m_20186_() + 1.0D,
                        this.mob.m_20189_(),
                        3,
                        0.6D,
                        0.4D,
                        0.6D,
                        0.0D
                );
            }

            for (LivingEntity entity : this.nearby(5.0D)) {
                this.damage(entity, 1.0F, 1.5D);
            }

            this.mob.m_20334_(0.0D, this.mob.m_20184_().f_82480_, 0.0D);

            // ticks restarts so the stun lasts stunTicks (50 by default) from the crash.
            this.phase = Phase.STUNNED;
            this.ticks = 0;
        }

        private void tickStunned() {
            this.mob.m_21573_().m_26573_();
            this.mob.m_20334_(0.0D, this.mob.m_20184_().f_82480_, 0.0D);

            if (this.ticks % 5 == 0 && this.mob.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(
                        ParticleTypes.f_123797_,
                        this.mob.m_20185_(),
                        this.mob.m_20186_() + 2.6D,
                        this.mob.m_20189_(),
                        4,
                        0.4D,
                        0.1D,
                        0.4D,
                        0.1D
                );
            }

            if (this.ticks >= this.stunTicks) {
                this.done = true;
            }
        }

        /**
         * Falls back to m_20154_ flattened onto x and z when the target is within 0.01 squared of
         * the mob horizontally.
         */
        private Vec3 directionToTarget() {
            Vec3 difference = new Vec3(
                    this.target.m_20185_() - this.mob.m_20185_(),
                    0.0D,
                    this.target.m_20189_() - this.mob.m_20189_()
            );

            if (difference.m_82556_() < 0.0001D) {
                return this.mob.m_20154_()
                        .m_82542_(1.0D, 0.0D, 1.0D)
                        .m_82541_();
            }

            return difference.m_82541_();
        }

        /**
         * The box is grown by radius sideways and by 1 up and down with m_82377_. The m_20280_
         * test then drops entities beyond radius.
         */
        private Iterable<LivingEntity> nearby(double radius) {
            return this.mob.m_9236_().m_6443_(
                    LivingEntity.class,
                    this.mob.m_20191_().m_82377_(radius, 1.0D, radius),
                    entity -> entity != this.mob
                            && entity.m_6084_()
                            && !(entity instanceof Raider)
                            && this.mob.m_20280_(entity) <= radius * radius
            );
        }

        /**
         * Scales the f_22281_ value by multiplier. When m_6469_ reports no damage, there is no
         * knockback either. The lift is 0.3 plus a tenth of the knockback: 0.37 for a stomp, 0.45
         * for a crash, 0.52 for the charge.
         */
        private void damage(LivingEntity entity, float multiplier, double knockback) {
            float amount = (float) this.mob.m_21133_(Attributes.f_22281_) * multiplier;

            if (!entity.m_6469_(
                    this.mob.m_269291_().m_269333_(this.mob),
                    amount
            )) {
                return;
            }

            Vec3 away = new Vec3(
                    entity.m_20185_() - this.mob.m_20185_(),
                    0.0D,
                    entity.m_20189_() - this.mob.m_20189_()
            );

            // An entity exactly at the mob's position keeps a zero direction, so it only gets the
            // vertical push.
            if (away.m_82556_() > 0.0001D) {
                away = away.m_82541_();
            }

            entity.m_5997_(
                    away.f_82479_ * knockback,
                    0.3D + knockback * 0.1D,
                    away.f_82481_ * knockback
            );

            entity.f_19864_ = true;
        }

        /**
         * Places count single particles evenly around a circle of the given radius at foot height.
         * Nothing is sent away from a ServerLevel.
         */
        private void ring(double radius, int count) {
            if (!(this.mob.m_9236_() instanceof ServerLevel level)) {
                return;
            }

            for (int i = 0; i < count; i++) {
                double angle = Math.PI * 2.0D * i / count;

                level.m_8767_(
                        ParticleTypes.f_123744_,
                        this.mob.m_20185_() + Math.cos(angle) * radius,
                        this.mob.m_20186_() + 0.15D,
                        this.mob.m_20189_() + Math.sin(angle) * radius,
                        1,
                        0.0D,
                        0.05D,
                        0.0D,
                        0.01D
                );
            }
        }
    }

    /**
     * A short bash. Eight ticks of windup facing the target, one strike at tick 8 into a 70-degree
     * cone, then ten ticks of recovery, for 18 ticks in all. There is no done flag; the run ends
     * on the tick count or a lost target.
     */
    public class ShieldBashGoal extends Goal {

        private static final int WINDUP_TICKS = 8;
        private static final int RECOVER_TICKS = 10;
        /**
         * START_RANGE gates the start check. REACH bounds the cone hit, with one extra block
         * allowed for the chosen target.
         */
        private static final double START_RANGE = 4.5D;
        private static final double REACH = 3.8D;

        private final Mob mob;
        private final float damageMultiplier;
        private final double knockback;
        private final int cooldownTicks;

        private Runnable onStart = () -> {
        };

        private Runnable onStrike = () -> {
        };

        private Runnable onEnd = () -> {
        };

        private LivingEntity target;
        private int ticks;
        private long nextUse;

        public ShieldBashGoal(Mob mob, float damageMultiplier, double knockback, int cooldownTicks) {
            this.mob = mob;
            this.damageMultiplier = damageMultiplier;
            this.knockback = knockback;
            this.cooldownTicks = cooldownTicks;

            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public ShieldBashGoal withHooks(Runnable onStart, Runnable onStrike, Runnable onEnd) {
            this.onStart = onStart;
            this.onStrike = onStrike;
            this.onEnd = onEnd;
            return this;
        }

        @Override
        public boolean m_8036_() {
            if (this.mob.m_9236_().m_46467_() < this.nextUse) {
                return false;
            }

            LivingEntity t = this.mob.m_5448_();

            if (t == null || !t.m_6084_()) {
                return false;
            }

            // 4.5 squared is 20.25, so a target more than 4.5 away is never bashed.
            if (this.mob.m_20280_(t) > START_RANGE * START_RANGE || !this.mob.m_142582_(t)) {
                return false;
            }

            // A target passing m_21254_ is always accepted. Any other target gets through only
            // when m_188503_(3) returns 0, so about one check in three.
            if (!t.m_21254_() && this.mob.m_217043_().m_188503_(3) != 0) {
                return false;
            }

            this.target = t;
            return true;
        }

        @Override
        public boolean m_8045_() {
            return this.target != null
                    && this.target.m_6084_()
                    && this.ticks < WINDUP_TICKS + RECOVER_TICKS;
        }

        @Override
        public void m_8056_() {
            this.ticks = 0;
            this.mob.m_21573_().m_26573_();
            this.onStart.run();
        }

        @Override
        public void m_8037_() {
            this.ticks++;
            this.mob.m_21573_().m_26573_();
            this.mob.m_21563_().m_24960_(this.target, 60.0F, 60.0F);

            // The strike happens on exactly one tick. The remaining ten ticks keep the mob still
            // and facing the target.
            if (this.ticks == WINDUP_TICKS) {
                this.strike();
            }
        }

        @Override
        public void m_8041_() {
            this.nextUse = this.mob.m_9236_().m_46467_() + this.cooldownTicks;
            this.target = null;
            this.onEnd.run();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        private void strike() {
            // The heading is flattened to x and z. When the target is on top of the mob, the
            // heading comes from m_20154_, flattened the same way.
            Vec3 facing = new Vec3(
                    this.target.m_20185_() - this.mob.m_20185_(),
                    0.0D,
                    this.target.m_20189_() - this.mob.m_20189_()
            );

            facing = facing.m_82556_() < 0.0001D
                    ? this.mob.m_20154_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_()
                    : facing.m_82541_();

            // A small lunge at 0.5 along the heading; the vertical velocity is kept.
            this.mob.m_20334_(
                    facing.f_82479_ * 0.5D,
                    this.mob.m_20184_().f_82480_,
                    facing.f_82481_ * 0.5D
            );

            this.mob.f_19812_ = true;
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_5496_(SoundEvents.f_11668_, 1.0F, 1.2F);

            // Byte 5 is sent in the same tick as the swing and the damage.
            Entity_FireBerserker.this.m_9236_().m_7605_(Entity_FireBerserker.this, (byte) 5);

            if (this.mob.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(
                        ParticleTypes.f_123797_,
                        this.mob.m_20185_() + facing.f_82479_ * 1.5D,
                        this.mob.m_20186_() + 1.2D,
                        this.mob.m_20189_() + facing.f_82481_ * 1.5D,
                        14,
                        0.4D,
                        0.4D,
                        0.4D,
                        0.2D
                );
            }

            // The cosine of 70 degrees is about 0.342. Any entity whose flattened direction has a
            // dot product with the heading of at least that lies within 70 degrees either side.
            double cosine = Math.cos(Math.toRadians(70.0D));
            float amount = (float) this.mob.m_21133_(Attributes.f_22281_) * this.damageMultiplier;

            for (LivingEntity entity : this.mob.m_9236_().m_6443_(
                    LivingEntity.class,
                    this.mob.m_20191_().m_82377_(REACH, 1.0D, REACH),
                    entity -> entity != this.mob
                            && entity.m_6084_()
                            && !(entity instanceof Raider)
            )) {
                Vec3 to = new Vec3(
                        entity.m_20185_() - this.mob.m_20185_(),
                        0.0D,
                        entity.m_20189_() - this.mob.m_20189_()
                );

                double length = to.m_82553_();
                // The chosen target is struck out to 4.8 blocks whatever its angle. Others must be
                // within 3.8 and inside the cone. Anything closer than 0.5 counts as inside, since
                // its direction is too short to judge.
                boolean mainTarget = entity == this.target && length <= REACH + 1.0D;
                boolean inCone = length <= REACH
                        && (length < 0.5D || to.m_82541_().m_82526_(facing) >= cosine);

                if (!mainTarget && !inCone) {
                    continue;
                }

                // A Player passing m_21254_ gets m_5810_ and a 100-tick cooldown on
                // Items.f_42740_, before the damage attempt.
                if (entity instanceof Player player && player.m_21254_()) {
                    player.m_5810_();
                    player.m_36335_().m_41524_(Items.f_42740_, 100);
                }

                // If m_6469_ reports no damage, that entity gets no knockback and no effect.
                if (!entity.m_6469_(
                        this.mob.m_269291_().m_269333_(this.mob),
                        amount
                )) {
                    continue;
                }

                // An entity at the mob's exact position is pushed along the heading instead.
                Vec3 away = length < 0.0001D ? facing : to.m_82541_();

                entity.m_5997_(
                        away.f_82479_ * this.knockback,
                        0.4D,
                        away.f_82481_ * this.knockback
                );

                entity.f_19864_ = true;
                // Applied after the knockback: 40 ticks of MobEffects.f_19597_ at amplifier 1.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1));
            }

            this.onStrike.run();
        }
    }

    /**
     * Spawns count LargeFireballs when it starts. For 24 ticks they are pinned in a row in front
     * of the mob, then all are aimed at the target at once. The run lasts 36 ticks. Unlike the
     * other attack goals, it needs no m_20096_ check.
     */
    public class FireballSmashGoal extends Goal {

        private static final int WINDUP_TICKS = 24;
        private static final int RECOVER_TICKS = 12;

        private final Mob mob;
        private final int explosionPower;
        private final double speed;
        private final int cooldownTicks;

        /**
         * The fireballs still held. smash() clears it, so launched fireballs are no longer
         * tracked. m_8041_ removes only what is left here when the run stops before launch.
         */
        private final List<LargeFireball> hovering = new ArrayList<>();

        private int count = 1;
        private double minRange = 6.0D;
        private double maxRange = 28.0D;

        private Runnable onStart = () -> {
        };

        private Runnable onSmash = () -> {
        };

        private Runnable onEnd = () -> {
        };

        private LivingEntity target;
        private int ticks;
        private long nextUse;
        private boolean launched;

        public FireballSmashGoal(Mob mob, int explosionPower, double speed, int cooldownTicks) {
            this.mob = mob;
            this.explosionPower = explosionPower;
            this.speed = speed;
            this.cooldownTicks = cooldownTicks;

            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public FireballSmashGoal withCount(int count) {
            // Always at least 1, so the spread maths below never works on an empty row.
            this.count = Math.max(1, count);
            return this;
        }

        public FireballSmashGoal withRange(double minRange, double maxRange) {
            this.minRange = minRange;
            this.maxRange = maxRange;
            return this;
        }

        public FireballSmashGoal withHooks(Runnable onStart, Runnable onSmash, Runnable onEnd) {
            this.onStart = onStart;
            this.onSmash = onSmash;
            this.onEnd = onEnd;
            return this;
        }

        @Override
        public boolean m_8036_() {
            if (this.mob.m_9236_().m_46467_() < this.nextUse) {
                return false;
            }

            LivingEntity t = this.mob.m_5448_();

            if (t == null || !t.m_6084_() || !this.mob.m_142582_(t)) {
                return false;
            }

            double distance = this.mob.m_20280_(t);

            if (distance < this.minRange * this.minRange || distance > this.maxRange * this.maxRange) {
                return false;
            }

            this.target = t;
            return true;
        }

        @Override
        public boolean m_8045_() {
            return this.target != null
                    && this.target.m_6084_()
                    && this.ticks < WINDUP_TICKS + RECOVER_TICKS;
        }

        @Override
        public void m_8056_() {
            // launched must be reset, because the same object is reused. The fireballs exist from
            // the start tick onward.
            this.ticks = 0;
            this.launched = false;

            this.mob.m_21573_().m_26573_();
            this.spawnFireballs();
            this.mob.m_5496_(SoundEvents.f_11705_, 1.5F, 0.6F);
            this.onStart.run();
        }

        @Override
        public void m_8037_() {
            this.ticks++;
            this.mob.m_21573_().m_26573_();
            this.mob.m_20334_(0.0D, this.mob.m_20184_().f_82480_, 0.0D);
            this.mob.m_21563_().m_24960_(this.target, 40.0F, 40.0F);

            // Once launched, later ticks only hold the mob still and facing the target through the
            // 12 recovery ticks.
            if (!this.launched) {
                this.holdFireballs();

                if (this.ticks >= WINDUP_TICKS) {
                    this.smash();
                }
            }
        }

        @Override
        public void m_8041_() {
            // If the target is lost during the windup, each held fireball that passes m_6084_ goes
            // to m_146870_. After a launch the list is empty, so nothing is removed.
            for (LargeFireball fireball : this.hovering) {
                if (fireball.m_6084_()) {
                    fireball.m_146870_();
                }
            }

            this.hovering.clear();
            this.nextUse = this.mob.m_9236_().m_46467_() + this.cooldownTicks;
            this.target = null;
            this.onEnd.run();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        private void spawnFireballs() {
            this.hovering.clear();

            for (int i = 0; i < this.count; i++) {
                // Built with a zero push and the configured explosion power. It gets
                // m_20331_(true) while held, and its velocity is zeroed before it is added with
                // m_7967_.
                LargeFireball fireball = new LargeFireball(
                        this.mob.m_9236_(),
                        this.mob,
                        0.0D,
                        0.0D,
                        0.0D,
                        this.explosionPower
                );

                fireball.m_20331_(true);
                fireball.m_146884_(this.holdPosition(i));
                fireball.m_20256_(Vec3.f_82478_);

                this.mob.m_9236_().m_7967_(fireball);
                this.hovering.add(fireball);
            }
        }

        /**
         * Every tick, each held fireball is moved back to its slot with zero velocity, so the row
         * follows the mob as it turns. Particles appear on even ticks. Fireballs that fail m_6084_
         * are skipped but keep their index.
         */
        private void holdFireballs() {
            for (int i = 0; i < this.hovering.size(); i++) {
                LargeFireball fireball = this.hovering.get(i);

                if (!fireball.m_6084_()) {
                    continue;
                }

                Vec3 position = this.holdPosition(i);

                fireball.m_146884_(position);
                fireball.m_20256_(Vec3.f_82478_);

                if (this.mob.m_9236_() instanceof ServerLevel level && this.ticks % 2 == 0) {
                    level.m_8767_(
                            ParticleTypes.f_123744_,
                            position.f_82479_,
                            position.f_82480_,
                            position.f_82481_,
                            3,
                            0.25D,
                            0.25D,
                            0.25D,
                            0.01D
                    );
                }
            }
        }

        private Vec3 holdPosition(int index) {
            Vec3 facing = this.facing();
            // Perpendicular to the heading: (z, 0, -x) has a zero dot product with (x, 0, z).
            Vec3 side = new Vec3(facing.f_82481_, 0.0D, -facing.f_82479_);
            // Slots are centred on the heading, 1.4 apart. One fireball gets offset 0; three get
            // -1.4, 0 and 1.4. Each sits 1.8 ahead and 1.7 up from the mob's position.
            double offset = (index - (this.count - 1) / 2.0D) * 1.4D;

            return this.mob.m_20182_()
                    .m_82549_(facing.m_82490_(1.8D))
                    .m_82549_(side.m_82490_(offset))
                    .m_82520_(0.0D, 1.7D, 0.0D);
        }

        private Vec3 facing() {
            Vec3 difference = new Vec3(
                    this.target.m_20185_() - this.mob.m_20185_(),
                    0.0D,
                    this.target.m_20189_() - this.mob.m_20189_()
            );

            if (difference.m_82556_() < 0.0001D) {
                return this.mob.m_20154_()
                        .m_82542_(1.0D, 0.0D, 1.0D)
                        .m_82541_();
            }

            return difference.m_82541_();
        }

        private void smash() {
            // Set first, so the next tick's check sees the launch and smash() never runs twice.
            this.launched = true;

            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_5496_(SoundEvents.f_12316_, 1.5F, 0.6F);

            for (int i = 0; i < this.hovering.size(); i++) {
                LargeFireball fireball = this.hovering.get(i);

                if (!fireball.m_6084_()) {
                    continue;
                }

                // Aimed from each fireball's own position at the target's m_20227_(0.6) point, so
                // every fireball gets its own line.
                Vec3 aim = new Vec3(
                        this.target.m_20185_(),
                        this.target.m_20227_(0.6D),
                        this.target.m_20189_()
                ).m_82546_(fireball.m_20182_());

                // The spread is 8 degrees per index around the centre and is applied with m_82524_
                // in radians. One fireball gets 0; three get -8, 0 and 8.
                double angle = (i - (this.hovering.size() - 1) / 2.0D) * 8.0D;
                Vec3 direction = aim.m_82541_().m_82524_((float) Math.toRadians(angle));

                if (this.mob.m_9236_() instanceof ServerLevel level) {
                    level.m_8767_(
                            ParticleTypes.f_123813_,
                            fireball.m_20185_(),
                            fireball.m_20186_(),
                            fireball.m_20189_(),
                            1,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D
                    );

                    level.m_8767_(
                            ParticleTypes.f_123744_,
                            fireball.m_20185_(),
                            fireball.m_20186_(),
                            fireball.m_20189_(),
                            20,
                            0.3D,
                            0.3D,
                            0.3D,
                            0.15D
                    );
                }

                // Undoes the m_20331_(true) set at spawn, at the moment of launch.
                fireball.m_20331_(false);

                // The three f_3681x_ fields get a tenth of the direction, and the velocity gets
                // speed times the direction: 1.2 times it with the registered speed.
                fireball.f_36813_ = direction.f_82479_ * 0.1D;
                fireball.f_36814_ = direction.f_82480_ * 0.1D;
                fireball.f_36815_ = direction.f_82481_ * 0.1D;

                fireball.m_20256_(direction.m_82490_(this.speed));
            }

            // Cleared so m_8041_ cannot remove fireballs that are already in flight.
            this.hovering.clear();
            this.onSmash.run();
        }
    }

    /**
     * Heals a fixed amount once for each health threshold reached. Used thresholds are remembered
     * until health is full again, so each one fires once per fall from full. Only one threshold is
     * handled per run, with the pause between runs.
     */
    public class ThresholdHealGoal extends Goal {

        private static final int RECOVER_TICKS = 6;

        private final Mob mob;
        private final float healAmount;
        /**
         * Compared with raw m_21223_ values, so the same numbers mean different fractions for a
         * mob with a different maximum.
         */
        private final int[] thresholds;
        private final Set<Integer> used = new HashSet<>();

        private int channelTicks = 20;
        private int pauseTicks = 20;

        private Runnable onStart = () -> {
        };

        private Runnable onHeal = () -> {
        };

        private Runnable onEnd = () -> {
        };

        /**
         * The threshold chosen by m_8036_. m_8056_ marks it used.
         */
        private int pending;
        private int ticks;
        private long nextUse;

        public ThresholdHealGoal(Mob mob, float healAmount, int... thresholds) {
            this.mob = mob;
            this.healAmount = healAmount;
            this.thresholds = thresholds;

            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public ThresholdHealGoal withChannel(int channelTicks) {
            this.channelTicks = channelTicks;
            return this;
        }

        public ThresholdHealGoal withPause(int pauseTicks) {
            this.pauseTicks = pauseTicks;
            return this;
        }

        public ThresholdHealGoal withHooks(Runnable onStart, Runnable onHeal, Runnable onEnd) {
            this.onStart = onStart;
            this.onHeal = onHeal;
            this.onEnd = onEnd;
            return this;
        }

        @Override
        public boolean m_8036_() {
            // At full health the used set is cleared, so every threshold can fire again on the
            // next fall.
            if (this.mob.m_21223_() >= this.mob.m_21233_()) {
                this.used.clear();
                return false;
            }

            // A pause still running, or a mob with no target, blocks the heal.
            if (this.mob.m_9236_().m_46467_() < this.nextUse || this.mob.m_5448_() == null) {
                return false;
            }

            int found = -1;

            // Picks the highest unused threshold at or above the current health. Example: at
            // health 30 with nothing used, the runs pick 100, 45 and then 35, one per run, each
            // healing 6.
            for (int threshold : this.thresholds) {
                if (!this.used.contains(threshold)
                        && this.mob.m_21223_() <= threshold
                        && threshold > found) {
                    found = threshold;
                }
            }

            if (found < 0) {
                return false;
            }

            this.pending = found;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // Runs channelTicks plus 6 ticks: 26 by default. The target is not checked here, so
            // the heal finishes even if the target is lost.
            return this.mob.m_6084_()
                    && this.ticks < this.channelTicks + RECOVER_TICKS;
        }

        @Override
        public void m_8056_() {
            // The threshold is consumed at the start. A run stopped before the heal tick still
            // uses it up until the next full health.
            this.used.add(this.pending);
            this.ticks = 0;

            this.mob.m_21573_().m_26573_();
            this.mob.m_5496_(SoundEvents.f_11736_, 1.2F, 1.4F);
            this.onStart.run();
        }

        @Override
        public void m_8037_() {
            this.ticks++;
            this.mob.m_21573_().m_26573_();
            this.mob.m_20334_(0.0D, this.mob.m_20184_().f_82480_, 0.0D);

            LivingEntity target = this.mob.m_5448_();

            if (target != null) {
                this.mob.m_21563_().m_24960_(target, 40.0F, 40.0F);
            }

            // The spiral runs on ticks 1 to 19 and the heal lands on exactly tick 20. The last six
            // ticks are recovery.
            if (this.ticks < this.channelTicks) {
                this.spiral();
            }

            if (this.ticks == this.channelTicks) {
                this.heal();
            }
        }

        @Override
        public void m_8041_() {
            // The next heal waits pauseTicks from the end of this run.
            this.nextUse = this.mob.m_9236_().m_46467_() + this.pauseTicks;
            this.onEnd.run();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        private void spiral() {
            if (!(this.mob.m_9236_() instanceof ServerLevel level) || this.ticks % 2 != 0) {
                return;
            }

            for (int i = 0; i < 2; i++) {
                // Two particles on opposite sides of a 0.9 circle, turning 0.6 radians per tick
                // and climbing 0.1 per tick. Only even ticks draw.
                double angle = this.ticks * 0.6D + i * Math.PI;
                double height = (this.ticks % 20) * 0.1D;

                level.m_8767_(
                        ParticleTypes.f_123744_,
                        this.mob.m_20185_() + Math.cos(angle) * 0.9D,
                        this.mob.m_20186_() + height,
                        this.mob.m_20189_() + Math.sin(angle) * 0.9D,
                        1,
                        0.0D,
                        0.0D,
                        0.0D,
                        0.0D
                );
            }
        }

        private void heal() {
            // The fixed amount goes through m_5634_; this code sets no cap of its own.
            this.mob.m_5634_(this.healAmount);
            this.mob.m_5496_(SoundEvents.f_12275_, 1.0F, 0.7F);

            if (this.mob.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(
                        ParticleTypes.f_123750_,
                        this.mob.m_20185_(),
                        this.mob.m_20186_() + 2.2D,
                        this.mob.m_20189_(),
                        6,
                        0.5D,
                        0.3D,
                        0.5D,
                        0.0D
                );

                for (int i = 0; i < 24; i++) {
                    double angle = Math.PI * 2.0D * i / 24.0D;

                    level.m_8767_(
                            ParticleTypes.f_123744_,
                            this.mob.m_20185_() + Math.cos(angle) * 1.2D,
                            this.mob.m_20186_() + 0.2D,
                            this.mob.m_20189_() + Math.sin(angle) * 1.2D,
                            1,
                            0.0D,
                            0.05D,
                            0.0D,
                            0.02D
                    );
                }
            }

            this.onHeal.run();
        }
    }

    /**
     * Channels for 24 ticks at a random spot 2.8 blocks away, then spawns one ignited revenant
     * there aimed at the target. Summoned minions are tracked so no more than maxAlive are alive
     * at once. The cooldown is armed only when a target first appears.
     */
    public class SummonIgnitedRevenantGoal extends Goal {

        private static final int RECOVER_TICKS = 8;
        private static final double SPAWN_DISTANCE = 2.8D;

        private final Mob mob;
        private final int cooldownTicks;
        /**
         * Minions from this goal. Dead ones are pruned before each live-count check.
         */
        private final List<Mob> minions = new ArrayList<>();

        private int maxAlive = 3;
        private int channelTicks = 24;

        private Runnable onStart = () -> {
        };

        private Runnable onSummon = () -> {
        };

        private Runnable onEnd = () -> {
        };

        private LivingEntity target;
        private Vec3 spawnSpot = Vec3.f_82478_;
        private int ticks;
        private long nextUse;
        /**
         * False until a target is seen. The first sighting sets nextUse to now plus the cooldown
         * and refuses, so the first summon comes at least 200 ticks after a target appears. Losing
         * the target disarms it again.
         */
        private boolean armed;

        public SummonIgnitedRevenantGoal(Mob mob, int cooldownTicks) {
            this.mob = mob;
            this.cooldownTicks = cooldownTicks;

            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public SummonIgnitedRevenantGoal withMaxAlive(int maxAlive) {
            this.maxAlive = maxAlive;
            return this;
        }

        public SummonIgnitedRevenantGoal withChannel(int channelTicks) {
            this.channelTicks = channelTicks;
            return this;
        }

        public SummonIgnitedRevenantGoal withHooks(Runnable onStart, Runnable onSummon, Runnable onEnd) {
            this.onStart = onStart;
            this.onSummon = onSummon;
            this.onEnd = onEnd;
            return this;
        }

        @Override
        public boolean m_8036_() {
            LivingEntity t = this.mob.m_5448_();

            if (t == null || !t.m_6084_()) {
                this.armed = false;
                return false;
            }

            long now = this.mob.m_9236_().m_46467_();

            if (!this.armed) {
                this.armed = true;
                this.nextUse = now + this.cooldownTicks;
                return false;
            }

            if (now < this.nextUse) {
                return false;
            }

            // Dead minions are dropped before counting. With three alive and maxAlive 3, the
            // summon is refused until one dies.
            this.minions.removeIf(minion -> !minion.m_6084_());

            if (this.minions.size() >= this.maxAlive) {
                return false;
            }

            this.target = t;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // Runs channelTicks plus 8 ticks: 32 by default, whether or not the target lives.
            return this.mob.m_6084_()
                    && this.ticks < this.channelTicks + RECOVER_TICKS;
        }

        @Override
        public void m_8056_() {
            this.ticks = 0;
            this.mob.m_21573_().m_26573_();
            // Chosen once per run, so the particle circle and the summon share one spot unless the
            // spot is blocked.
            this.spawnSpot = this.pickSpot();
            this.mob.m_5496_(SoundEvents.f_11868_, 1.5F, 0.8F);
            this.onStart.run();
        }

        @Override
        public void m_8037_() {
            this.ticks++;
            this.mob.m_21573_().m_26573_();
            this.mob.m_20334_(0.0D, this.mob.m_20184_().f_82480_, 0.0D);

            if (this.target != null && this.target.m_6084_()) {
                this.mob.m_21563_().m_24960_(this.target, 40.0F, 40.0F);
            }

            if (this.ticks < this.channelTicks) {
                this.circle();
            }

            // The single summon lands on tick 24; the last eight ticks are recovery.
            if (this.ticks == this.channelTicks) {
                this.summon();
            }
        }

        @Override
        public void m_8041_() {
            this.nextUse = this.mob.m_9236_().m_46467_() + this.cooldownTicks;
            this.target = null;
            this.onEnd.run();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        private Vec3 pickSpot() {
            // A random angle from the mob's own random source, at SPAWN_DISTANCE horizontally and
            // the mob's own height.
            double angle = this.mob.m_217043_().m_188500_() * Math.PI * 2.0D;

            return this.mob.m_20182_().m_82520_(
                    Math.cos(angle) * SPAWN_DISTANCE,
                    0.0D,
                    Math.sin(angle) * SPAWN_DISTANCE
            );
        }

        private void circle() {
            if (!(this.mob.m_9236_() instanceof ServerLevel level) || this.ticks % 2 != 0) {
                return;
            }

            for (int i = 0; i < 10; i++) {
                // Ten particles on a circle of radius 1, turning 0.3 radians per tick, plus two at
                // the centre. Only even ticks draw.
                double angle = Math.PI * 2.0D * i / 10.0D + this.ticks * 0.3D;

                level.m_8767_(
                        ParticleTypes.f_123744_,
                        this.spawnSpot.f_82479_ + Math.cos(angle) * 1.0D,
                        this.spawnSpot.f_82480_ + 0.1D,
                        this.spawnSpot.f_82481_ + Math.sin(angle) * 1.0D,
                        1,
                        0.0D,
                        0.05D,
                        0.0D,
                        0.01D
                );
            }

            level.m_8767_(
                    ParticleTypes.f_123762_,
                    this.spawnSpot.f_82479_,
                    this.spawnSpot.f_82480_ + 0.2D,
                    this.spawnSpot.f_82481_,
                    2,
                    0.3D,
                    0.1D,
                    0.3D,
                    0.01D
            );
        }

        private void summon() {
            if (!(this.mob.m_9236_() instanceof ServerLevel level)) {
                return;
            }

            // If m_20615_ returns null, nothing spawns and onSummon does not run, but the run
            // still goes on to the end.
            Mob minion = ModEntities.IGNITED_REVENANT.get().m_20615_(level);

            if (minion == null) {
                return;
            }

            Vec3 spot = this.spawnSpot;

            minion.m_7678_(
                    spot.f_82479_,
                    spot.f_82480_,
                    spot.f_82481_,
                    this.mob.m_146908_(),
                    0.0F
            );

            // Up to eight new random spots are tried while m_45786_ rejects the current one.
            for (int attempt = 0; attempt < 8 && !level.m_45786_(minion); attempt++) {
                spot = this.pickSpot();

                minion.m_7678_(
                        spot.f_82479_,
                        spot.f_82480_,
                        spot.f_82481_,
                        this.mob.m_146908_(),
                        0.0F
                );
            }

            // After eight failures, the minion is placed at the mob's own position without
            // checking again.
            if (!level.m_45786_(minion)) {
                minion.m_7678_(
                        this.mob.m_20185_(),
                        this.mob.m_20186_(),
                        this.mob.m_20189_(),
                        this.mob.m_146908_(),
                        0.0F
                );
            }

            // Runs after the final placement, so m_6436_ reads the difficulty where the minion
            // will stand. The spawn type is MOB_SUMMONED, with no group data or tag.
            minion.m_6518_(
                    level,
                    level.m_6436_(minion.m_20183_()),
                    MobSpawnType.MOB_SUMMONED,
                    null,
                    null
            );

            minion.m_21530_();

            // The target is passed on only if it still passes m_6084_; otherwise the minion starts
            // with none.
            if (this.target != null && this.target.m_6084_()) {
                minion.m_6710_(this.target);
            }

            level.m_7967_(minion);
            // Tracked only after it is added to the level, so it counts toward maxAlive at the
            // next start check.
            this.minions.add(minion);

            level.m_8767_(
                    ParticleTypes.f_123744_,
                    minion.m_20185_(),
                    minion.m_20186_() + 0.5D,
                    minion.m_20189_(),
                    30,
                    0.4D,
                    0.6D,
                    0.4D,
                    0.08D
            );

            level.m_8767_(
                    ParticleTypes.f_123756_,
                    minion.m_20185_(),
                    minion.m_20186_() + 0.5D,
                    minion.m_20189_(),
                    6,
                    0.4D,
                    0.3D,
                    0.4D,
                    0.0D
            );

            this.mob.m_5496_(SoundEvents.f_11705_, 1.2F, 0.6F);
            this.onSummon.run();
        }
    }
}
