// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Attributes, health, hurt and death, knockback, effects, equipment, blocking, swing; falls on flat ground. */
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private boolean usingItem;
    private int swingTime;
    public boolean f_20911_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) { return; }
        super.m_8119_();
        if (f_20911_ && ++swingTime >= 6) { f_20911_ = false; }
        // Effects only count down and are dropped at zero; none applies anything each tick as in
        // Minecraft.
        effects.values().removeIf(effect -> effect.tickDown() <= 0);
        if (!m_9236_().f_46443_ && m_21515_()) { m_6140_(); }
        travel();
    }
    protected boolean m_21515_() { return true; }

    protected void m_6140_() {
    }

    /**
     * No walking input or speed attribute enters here; only existing motion, gravity and drag move
     * the entity.
     */
    private void travel() {
        m_20256_(m_20184_().m_82520_(0.0D, -0.08D, 0.0D));
        m_6478_(MoverType.SELF, m_20184_());
        double friction = m_20096_() ? 0.546D : 0.91D;
        m_20334_(m_20184_().f_82479_ * friction, m_20184_().f_82480_ * 0.98D, m_20184_().f_82481_ * friction);
    }

    // Attributes and health

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
    }
    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) {
        if (health > 0.0F) { m_21153_(health + amount); }
    }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

    /** False when dead or invulnerable; a fatal hit sends the death event 3 and removes the entity. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No hurt cooldown, armor or shield blocking applies, unlike Minecraft's hurt, so each
        // call takes the full amount.
        if (!m_6084_() || m_20147_()) { return false; }
        m_21153_(health - amount);
        if (health <= 0.0F) {
            m_5496_(m_5592_(), 1.0F, 1.0F);
            m_9236_().m_7605_(this, (byte) 3);
            // Removed at once, where Minecraft keeps the body through a death animation first.
            m_142687_(RemovalReason.KILLED);
        } else { m_5496_(m_7975_(source), 1.0F, 1.0F); }
        return true;
    }
    protected SoundEvent m_5592_() { return null; }

    protected SoundEvent m_7975_(DamageSource source) { return null; }
    public float m_6100_() { return 1.0F; }

    public MobType m_6336_() { return MobType.f_21640_; }
    public net.minecraft.util.RandomSource m_217043_() { return f_19796_; }

    /**
     * Only checks for the same level, with no block ray cast as in Minecraft.
     */
    public boolean m_142582_(Entity other) { return other.m_9236_() == m_9236_(); }
    public boolean m_7327_(Entity target) { return false; }

    // Knockback, effects

    /** Pushes away from (x, z), less by the knockback resistance (1 or more resists fully). */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) { return; }
        f_19812_ = true;
        Vec3 old = m_20184_();
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        m_20334_(old.f_82479_ / 2.0D - push.f_82479_, m_20096_() ? Math.min(0.4D, old.f_82480_ / 2.0D + strength) : old.f_82480_,
                old.f_82481_ / 2.0D - push.f_82481_);
    }

    public final boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind outright; Minecraft merges with the existing one
        // and can refuse it.
        effects.put(effect.m_19544_(), effect);
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    // Equipment, blocking, swing

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_6672_(InteractionHand hand) { usingItem = true; }

    public void m_5810_() { usingItem = false; }

    /** Raising a shield held in either hand. */
    public boolean m_21254_() {
        return usingItem && (m_6844_(EquipmentSlot.OFFHAND).m_41720_() == Items.f_42740_
                || m_6844_(EquipmentSlot.MAINHAND).m_41720_() == Items.f_42740_);
    }

    public void m_6674_(InteractionHand hand) {
        f_20911_ = true;
        swingTime = 0;
    }
}
