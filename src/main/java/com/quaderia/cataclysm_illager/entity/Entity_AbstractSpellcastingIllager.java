/*
 * Base for spellcasting illagers: the spell being cast is stored as an IllagerSpell ordinal in one
 * synched byte, next to a server-side countdown. A subclass's SpellcasterUseSpellGoal starts each
 * cast by setting the countdown, scheduling the next cast, playing an optional prepare sound and
 * writing the spell to the byte. While the countdown stays positive, SpellcasterCastingSpellGoal
 * holds the caster still and facing its target, and it resets the spell to NONE when it stops.
 * m_8024_ lowers the countdown by one per call. isCastingSpell reads the byte on the client and
 * the countdown on the server, so the two sides can differ briefly.
 */
package com.quaderia.cataclysm_illager.entity;

import java.util.EnumSet;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Base of the mod's illagers: a spellcaster with spells of its own. The spell being cast is kept in synched
 * entity data for the client; the server counts the cast down in spellCastingTickCount.
 */
public abstract class Entity_AbstractSpellcastingIllager extends AbstractIllager {
    /**
     * Holds IllagerSpell.ordinal(); 0 is NONE.
     */
    private static final EntityDataAccessor<Byte> DATA_SPELL_CASTING_ID = SynchedEntityData.m_135353_(Entity_AbstractSpellcastingIllager.class, EntityDataSerializers.f_135027_);

    protected int spellCastingTickCount;

    protected Entity_AbstractSpellcastingIllager(EntityType<? extends Entity_AbstractSpellcastingIllager> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at 0 (NONE), so a fresh entity casts nothing on either side.
        this.f_19804_.m_135372_(DATA_SPELL_CASTING_ID, (byte) 0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The casting goal runs at priority 1. Players are targeted at priority 2 and villagers at
        // 3, with the must-see flag on for players only.
        this.f_21345_.m_25352_(1, new SpellcasterCastingSpellGoal());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // The countdown stops at zero and never goes negative; that zero is what ends
        // SpellcasterCastingSpellGoal.
        if (this.spellCastingTickCount > 0) {
            --this.spellCastingTickCount;
        }
    }

    public boolean isCastingSpell() {
        // On the client only the synched byte is available, so any spell other than NONE counts as
        // casting.
        if (this.m_9236_().f_46443_) {
            return this.f_19804_.m_135370_(DATA_SPELL_CASTING_ID) > 0;
        }
        return this.spellCastingTickCount > 0;
    }

    public void setIsCastingSpell(IllagerSpell spell) {
        // One byte holds any ordinal of the three-value enum.
        this.f_19804_.m_135381_(DATA_SPELL_CASTING_ID, (byte) spell.ordinal());
    }

    protected abstract SoundEvent getCastingSoundEvent();

    public enum IllagerSpell {
        NONE,
        DESERT_SPELL,
        SANDSTORM_SPELL
    }

    /**
     * Runs while a spell is cast: the caster stands still and faces its target; the spell is cleared when it ends.
     */
    protected class SpellcasterCastingSpellGoal extends Goal {
        public SpellcasterCastingSpellGoal() {
            // Claiming MOVE and LOOK keeps other goals that need them from running during a cast.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return Entity_AbstractSpellcastingIllager.this.spellCastingTickCount > 0;
        }

        @Override
        public void m_8056_() {
            Entity_AbstractSpellcastingIllager.this.m_21573_().m_26573_();
        }

        @Override
        public void m_8041_() {
            // Runs however the goal ends, so the synched spell always returns to NONE after a
            // cast.
            Entity_AbstractSpellcastingIllager.this.setIsCastingSpell(IllagerSpell.NONE);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = Entity_AbstractSpellcastingIllager.this.m_5448_();
            if (target != null) {
                Entity_AbstractSpellcastingIllager.this.m_21563_().m_24960_(target, 10.0F, 10.0F);
            }
        }
    }

    /**
     * A spell: after a warm-up it is cast at the target, and the next one waits for the casting interval.
     */
    protected abstract class SpellcasterUseSpellGoal extends Goal {
        protected int attackWarmupDelay;
        protected int nextAttackTickCount;

        @Override
        public boolean m_8036_() {
            LivingEntity target = Entity_AbstractSpellcastingIllager.this.m_5448_();
            // A new cast needs a live target and no cast already in progress, so two spell goals
            // never overlap.
            if (target == null || !target.m_6084_() || Entity_AbstractSpellcastingIllager.this.isCastingSpell()) {
                return false;
            }
            // nextAttackTickCount starts at 0, so the first cast may start as soon as there is a
            // target. For example, an interval of 100 started at tick 50 allows the next cast from
            // tick 150.
            return Entity_AbstractSpellcastingIllager.this.f_19797_ >= this.nextAttackTickCount;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = Entity_AbstractSpellcastingIllager.this.m_5448_();
            // The goal ends once the warm-up reaches zero, so each start fires its spell at most
            // once; losing the target first cancels it.
            return target != null && target.m_6084_() && this.attackWarmupDelay > 0;
        }

        @Override
        public void m_8056_() {
            // The interval is counted from the start of this cast, so the casting time runs inside
            // it and does not add to it.
            this.attackWarmupDelay = this.m_183277_(this.getCastWarmupTime());
            Entity_AbstractSpellcastingIllager.this.spellCastingTickCount = this.getCastingTime();
            this.nextAttackTickCount = Entity_AbstractSpellcastingIllager.this.f_19797_ + this.getCastingInterval();
            SoundEvent sound = this.getSpellPrepareSound();
            if (sound != null) {
                Entity_AbstractSpellcastingIllager.this.m_5496_(sound, 1.0F, 1.0F);
            }
            Entity_AbstractSpellcastingIllager.this.setIsCastingSpell(this.getSpell());
        }

        @Override
        public void m_8037_() {
            // The spell and the casting sound happen only on the tick the warm-up reaches exactly
            // zero.
            --this.attackWarmupDelay;
            if (this.attackWarmupDelay == 0) {
                this.performSpellCasting();
                Entity_AbstractSpellcastingIllager.this.m_5496_(Entity_AbstractSpellcastingIllager.this.getCastingSoundEvent(), 1.0F, 1.0F);
            }
        }

        protected abstract void performSpellCasting();

        protected abstract int getCastWarmupTime();

        protected abstract int getCastingTime();

        protected abstract int getCastingInterval();

        protected abstract SoundEvent getSpellPrepareSound();

        protected abstract IllagerSpell getSpell();
    }
}
