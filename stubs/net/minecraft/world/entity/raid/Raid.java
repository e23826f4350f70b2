// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.entity.raid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;

public class Raid {
    /** An open list of raider types, as Forge's enum extension makes of it. */
    public static final class RaiderType {
        private static final List<RaiderType> VALUES = new ArrayList<>();
        private final String name;
        public final EntityType<? extends Raider> f_37814_;
        public final int[] f_37815_;

        private RaiderType(String name, EntityType<? extends Raider> entityType, int[] spawnsPerWave) {
            this.name = name;
            this.f_37814_ = entityType;
            this.f_37815_ = spawnsPerWave;
        }

        /** Adds a new type on every call, as Forge does. */
        public static synchronized RaiderType create(String name, EntityType<? extends Raider> entityType, int[] spawnsPerWave) {
            RaiderType type = new RaiderType(name, entityType, spawnsPerWave);
            VALUES.add(type);
            return type;
        }
        public static synchronized RaiderType[] values() { return VALUES.toArray(new RaiderType[0]); }

        public String name() { return name; }
    }
}
