// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * A list of entities; a tick ticks each, drops removed ones and advances game time. Particles, sounds and
 * entity events are kept for a run to read. Every player sees every entity while both are in the level.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
    public record SentParticle(ParticleOptions type, double x, double y, double z, int count) { }

    public record PlayedSound(Entity from, SoundEvent sound) { }

    public record EntityEvent(Entity entity, byte id) { }

    private final List<Entity> entities = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    public final List<SentParticle> particles = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();

    public ServerLevel() { super(false); }
    public ServerLevel m_6018_() { return this; }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity instanceof ServerPlayer player) {
            entities.forEach(e -> e.m_6457_(player));
            players.add(player);
        } else { players.forEach(entity::m_6457_); }
        entities.add(entity);
        // Always true, with no check for an entity added twice; Minecraft's level refuses a
        // duplicate UUID and returns false.
        return true;
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_()) {
                entity.f_19797_++;
                entity.m_8119_();
            }
        }
        // Removed entities leave the lists in the same tick that removed them, after every entity
        // has ticked.
        for (Entity entity : List.copyOf(entities)) {
            if (entity.m_213877_()) {
                entities.remove(entity);
                players.remove(entity);
                players.forEach(entity::m_6452_);
            }
        }
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && !e.m_213877_() && e.m_20191_().m_82381_(area) && predicate.test(e)).toList();
    }
    public boolean m_8843_(BlockPos pos) { return false; }

    @Override
    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
        entity.m_7822_(id);
    }

    /**
     * Spread and speed are ignored and the count comes back unchanged, whereas Minecraft returns
     * how many players the particles were sent to.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                    double xDist, double yDist, double zDist, double speed) {
        particles.add(new SentParticle(type, x, y, z, count));
        return count;
    }

    @Override
    public void playSound(Entity from, SoundEvent sound) {
        if (sound != null) { sounds.add(new PlayedSound(from, sound)); }
    }
}
