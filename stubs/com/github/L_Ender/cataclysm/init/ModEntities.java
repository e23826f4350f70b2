// Stand-in, not the other mod's code: stubs/README.md
package com.github.L_Ender.cataclysm.init;

import com.github.L_Ender.cataclysm.entity.Ignited_Revenant_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Sandstorm_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Sandstorm_Projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cataclysm");

    public static final RegistryObject<EntityType<Ancient_Desert_Stele_Entity>> ANCIENT_DESERT_STELE = register("ancient_desert_stele", Ancient_Desert_Stele_Entity::new, 0.8F, 2.5F);
    public static final RegistryObject<EntityType<Sandstorm_Projectile>> SANDSTORM_PROJECTILE = register("sandstorm_projectile", Sandstorm_Projectile::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<Sandstorm_Entity>> SANDSTORM = register("sandstorm", Sandstorm_Entity::new, 2.5F, 4.0F);
    public static final RegistryObject<EntityType<Ignited_Revenant_Entity>> IGNITED_REVENANT = register("ignited_revenant", Ignited_Revenant_Entity::new, 1.6F, 2.8F);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPE.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(width, height).m_20712_("cataclysm:" + name));
    }
}
