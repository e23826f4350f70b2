package com.quaderia.cataclysm_illager;

import java.util.List;
import java.util.UUID;

import com.github.L_Ender.cataclysm.Cataclysm;
import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.StandInLoader;

/** The host's part for the tests: the mods loaded once through the stand-in's loader, and a level. */
public final class Host {
    public static final StandInLoader LOADER = StandInLoader.load(Cataclysm.class, CataclysmIllager.class);
    public final ServerLevel level = new ServerLevel();

    public ServerPlayer player(double x, double z) {
        ServerPlayer player = new ServerPlayer(null, level, new GameProfile(UUID.randomUUID(), "Steve"));
        player.m_7678_(x, 0.0D, z, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    /** As /summon does: create, moveTo, finalizeSpawn with COMMAND, addFreshEntity. */
    public <T extends Mob> T summon(EntityType<T> type, double x, double z) {
        T mob = type.m_20615_(level);
        mob.m_7678_(x, 0.0D, z, 0.0F, 0.0F);
        mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.COMMAND, null, null);
        level.m_7967_(mob);
        return mob;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }

    public <T extends Entity> List<T> all(Class<T> type) {
        return level.m_45976_(type, new AABB(-1.0E4D, -1.0E4D, -1.0E4D, 1.0E4D, 1.0E4D, 1.0E4D));
    }

    /** Ticks while keeping the player at (x, z) from the mob with full health; returns the tick the condition held, or -1. */
    public int tickHolding(ServerPlayer player, Entity mob, double x, double z, int max, java.util.function.BooleanSupplier until) {
        for (int i = 1; i <= max; i++) {
            player.m_6034_(mob.m_20185_() + x, 0.0D, mob.m_20189_() + z);
            player.m_21153_(player.m_21233_());
            tick(1);
            if (until.getAsBoolean()) {
                return i;
            }
        }
        return -1;
    }
}
