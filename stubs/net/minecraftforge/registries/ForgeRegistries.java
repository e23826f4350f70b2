// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Registry<>();

    private static final class Registry<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

        /**
         * A repeated key overwrites here, while Forge's registries refuse a name registered twice.
         */
        public synchronized void register(ResourceLocation key, V value) { values.put(key, value); }
        public synchronized V getValue(ResourceLocation key) { return values.get(key); }
    }
}
