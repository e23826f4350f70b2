// Stand-in, not the other mod's code: stubs/README.md
package com.github.L_Ender.cataclysm.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** A monster with attributes of its own that attacks its target in melee. */
public class Ignited_Revenant_Entity extends Monster {
    public Ignited_Revenant_Entity(EntityType<? extends Ignited_Revenant_Entity> type, Level level) { super(type, level); }

    @Override
    protected void m_8099_() { this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false)); }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 80.0D).m_22268_(Attributes.f_22281_, 8.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }
}
