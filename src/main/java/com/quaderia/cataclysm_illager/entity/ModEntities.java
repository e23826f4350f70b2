/*
 * Declares the mod's two entity types in a deferred register that CataclysmIllager attaches to the
 * mod event bus; each RegistryObject can be read only after registration has run. register builds
 * both types from the same builder settings with the MONSTER category and sets the built type's id
 * to the namespaced name, e.g. "cataclysm_illager:desert_wanderer".
 */
package com.quaderia.cataclysm_illager.entity;

import com.quaderia.cataclysm_illager.CataclysmIllager;
import com.quaderia.cataclysm_illager.entity.ancient_remnant.Entity_DesertWanderer;
import com.quaderia.cataclysm_illager.entity.ignis.Entity_FireBerserker;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Namespaced by MOD_ID; LoadingTest looks both types up by these ids.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, CataclysmIllager.MOD_ID);

    public static final RegistryObject<EntityType<Entity_DesertWanderer>> DESERT_WANDERER = register("desert_wanderer", Entity_DesertWanderer::new);
    public static final RegistryObject<EntityType<Entity_FireBerserker>> FIRE_BERSERKER = register("fire_berserker", Entity_FireBerserker::new);

    // Both are monsters of the illager size.
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory) {
        // Built lazily in the supplier, so the type is created during registration and not at
        // class load.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.95F)
                .m_20702_(8)
                .m_20712_(new ResourceLocation(CataclysmIllager.MOD_ID, name).toString()));
    }
}
