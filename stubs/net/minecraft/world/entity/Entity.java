// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Nameable;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

/** Position, movement on flat ground, bounding box, ticks, removal, fire, team and yaw. */
public abstract class Entity implements Nameable {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private boolean onGround;
    private boolean invulnerable;
    private int remainingFireTicks;
    private RemovalReason removalReason;
    private Team team;
    private Component customName;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    public float f_19789_;
    public boolean f_19862_;
    public boolean f_19864_;
    /** hasImpulse in 1.20.1 (srg-names.md calls it noPhysics); the stand-in gives it no effect. */
    public boolean f_19812_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected void m_8097_() {
    }
    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    /**
     * Only counts fire down, with no burn damage; Minecraft's entity tick also handles water,
     * lava, portals and more.
     */
    public void m_8119_() {
        if (remainingFireTicks > 0) { remainingFireTicks--; }
    }

    public void m_7822_(byte id) {
    }

    // Position and movement

    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }

    public final double m_20189_() { return position.f_82481_; }
    public double m_20227_(double scale) { return m_20186_() + type.height * scale; }

    public double m_20188_() { return m_20186_() + type.height * 0.85D; }
    public final Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }

    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }

    public void m_6034_(double x, double y, double z) { this.position = new Vec3(x, y, z); }
    public final void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    /**
     * The pitch argument is dropped because no pitch is kept; Minecraft stores it, so the look
     * vector here never tilts.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
    }
    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    /** The horizontal direction the yaw faces. */
    public Vec3 m_20154_() {
        double radians = Math.toRadians(yRot);
        return new Vec3(-Math.sin(radians), 0.0D, Math.cos(radians));
    }
    public final float m_20205_() { return type.width; }

    public final AABB m_20191_() {
        double half = type.width / 2.0D;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.height, m_20189_() + half);
    }
    public double m_20280_(Entity other) { return position.m_82546_(other.position).m_82556_(); }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 movement) { this.deltaMovement = movement; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }

    /** Moves by the vector; the flat ground of the level stops a fall and sets onGround. No walls: no horizontal collision. */
    public void m_6478_(MoverType type, Vec3 movement) {
        this.f_19862_ = false;
        double ground = level.groundY();
        double y = m_20186_() + movement.f_82480_;
        this.onGround = y <= ground && movement.f_82480_ <= 0.0D;
        if (onGround) {
            y = ground;
            this.f_19789_ = 0.0F;
            m_20334_(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_);
        }
        m_6034_(m_20185_() + movement.f_82479_, y, m_20189_() + movement.f_82481_);
    }
    public boolean m_20096_() { return onGround; }

    // Removal, damage and fire

    public final boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) { this.removalReason = reason; }

    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_6084_() { return !m_213877_(); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_20147_() { return invulnerable; }

    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public DamageSources m_269291_() { return level.m_269111_(); }

    /**
     * Fixed false, where Minecraft reads fire immunity from the entity type.
     */
    public boolean m_5825_() { return false; }
    public int m_20094_() { return remainingFireTicks; }

    public void m_7311_(int ticks) { this.remainingFireTicks = ticks; }

    public void m_20254_(int seconds) {
        if (remainingFireTicks < seconds * 20) { m_7311_(seconds * 20); }
    }

    // Team, name, sound, slots and tracking

    public Team m_5647_() { return team; }

    /** The stand-in's scoreboard: puts the entity on a team, or on none with null. */
    public void setTeam(Team team) { this.team = team; }
    public boolean m_7307_(Entity other) { return team != null && team == other.m_5647_(); }

    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }
    public void m_6593_(Component name) { this.customName = name; }
    public Component m_5446_() { return m_7755_(); }

    /**
     * Volume and pitch are dropped and there is no silent check, unlike Minecraft.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.playSound(this, sound); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}
