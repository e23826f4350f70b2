// The host's part, as a client with its integrated server does it: load the mods, a level, summon, tick, one frame.
import java.util.Arrays;
import java.util.UUID;

import com.github.L_Ender.cataclysm.Cataclysm;
import com.mojang.authlib.GameProfile;
import com.quaderia.cataclysm_illager.CataclysmIllager;
import com.quaderia.cataclysm_illager.entity.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.StandInLoader;

public class RunExample {
    /**
     * A box reaching 10,000 blocks from the origin on every axis. Passed to m_45976_, it stands
     * for every entity in the level, as long as nothing strays farther than that.
     */
    private static final AABB EVERYWHERE = new AABB(-1.0E4D, -1.0E4D, -1.0E4D, 1.0E4D, 1.0E4D, 1.0E4D);

    public static void main(String[] args) {
        // Both mod classes load through one loader. The same loader object is handed to
        // initRenderers further down, so the renderers come from these mods.
        StandInLoader loader = StandInLoader.load(Cataclysm.class, CataclysmIllager.class);
        System.out.println("mods loaded: " + loader.mods().size() + ", configs: " + loader.configs().size());

        ServerLevel level = new ServerLevel();
        for (int i = 0; i < 3; i++) {
            // The same load event for the same level is posted three times, so each subscribed
            // handler receives this level three times.
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        }
        for (Raid.RaiderType type : Raid.RaiderType.values()) {
            // Arrays.toString prints each raider type's f_37815_ array element by element.
            System.out.println("raider type " + type.name() + " waves " + Arrays.toString(type.f_37815_));
        }

        // A null server is passed, and the player joins the level only through the m_7967_ call
        // that follows.
        ServerPlayer player = new ServerPlayer(null, level, new GameProfile(UUID.randomUUID(), "Steve"));
        level.m_7967_(player);
        // The returned entity is not kept; only the two mod entities summoned next are tracked for
        // distances.
        summon(level, EntityType.f_20492_, -4, 6);
        LivingEntity wanderer = summon(level, ModEntities.DESERT_WANDERER.get(), 10, 0);
        LivingEntity berserker = summon(level, ModEntities.FIRE_BERSERKER.get(), 0, 12);

        // Index of the first entity event not yet printed. It persists across ticks, so each entry
        // in level.entityEvents prints once, tagged with the tick after which it first appeared.
        int events = 0;
        // Runs at most 300 ticks and stops early once m_6084_ on the player turns false.
        for (int tick = 1; tick <= 300 && player.m_6084_(); tick++) {
            // One level tick; the supplier answers true to every check it is asked.
            level.m_8793_(() -> true);
            for (; events < level.entityEvents.size(); events++) {
                ServerLevel.EntityEvent event = level.entityEvents.get(events);
                System.out.printf("tick %d: %s entity event %d%n", tick, event.entity().m_6095_(), event.id());
            }
            // Runs on every 20th tick, so 300 ticks give at most 15 status lines. Distances are
            // square roots of m_20280_, so 100 prints as 10.0. The boss bar value is 0 until the
            // player holds a bar, then the first bar's m_142717_.
            if (tick % 20 == 0) {
                System.out.printf("tick %d: player %.1f health, wanderer %.1f blocks away, berserker %.1f blocks away, %d entities, boss bar %.2f%n",
                        tick, player.m_21223_(), Math.sqrt(wanderer.m_20280_(player)), Math.sqrt(berserker.m_20280_(player)),
                        level.m_45976_(Entity.class, EVERYWHERE).size(),
                        player.bossBars.isEmpty() ? 0 : player.bossBars.get(0).m_142717_());
            }
        }
        // The tick printed is the level's m_46467_, not the loop variable, which is out of scope
        // here.
        System.out.printf("player %s at tick %d; in the level: %s%n", player.m_6084_() ? "alive" : "killed", level.m_46467_(),
                level.m_45976_(Entity.class, EVERYWHERE).stream().map(e -> e.m_6095_().toString()).toList());

        Minecraft minecraft = Minecraft.m_91087_();
        // Renderers are built from the loaded mods and must exist before renderFrame draws the
        // level.
        minecraft.initRenderers(loader);
        Minecraft.Frame frame = minecraft.renderFrame(level, player);
        // Each drawn entity reports its type, the scale applied, the textures it drew with and how
        // many items were drawn for it.
        for (Minecraft.EntityDraw draw : frame.entities()) {
            System.out.printf("drawn %s at scale %.2f: %s, %d items%n", draw.type(), draw.scale(), draw.textures(), draw.items().size());
        }
        frame.blits().forEach(blit -> System.out.println("gui blit " + blit));
        frame.strings().forEach(text -> System.out.println("gui text " + text));
        System.out.printf("vanilla bars %s, camera yaw %.2f pitch %.2f roll %.2f%n", frame.vanillaBars(), frame.yaw(), frame.pitch(), frame.roll());
    }

    // As /summon does: create, moveTo, finalizeSpawn with COMMAND, addFreshEntity.
    private static <T extends Entity> T summon(ServerLevel level, EntityType<T> type, double x, double z) {
        // m_20615_ creates the entity for this level, but it is not in the level until m_7967_
        // below.
        T entity = type.m_20615_(level);
        // Placed at level.groundY() with the given x and z, at yaw 0 and pitch 0.
        entity.m_7678_(x, level.groundY(), z, 0.0F, 0.0F);
        ((Mob) entity).m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
        // Added only after m_6518_, so the entity enters the level already finalized.
        level.m_7967_(entity);
        return entity;
    }
}
