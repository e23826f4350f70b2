// Stand-in for the other mod (stubs/README.md), not its code.
package com.github.L_Ender.cataclysm.init;

import com.github.L_Ender.cataclysm.entity.Ignited_Revenant_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Sandstorm_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Sandstorm_Projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cataclysm");

    public static final RegistryObject<EntityType<Ancient_Desert_Stele_Entity>> ANCIENT_DESERT_STELE = ENTITY_TYPE.register("ancient_desert_stele",
            () -> EntityType.Builder.m_20704_(Ancient_Desert_Stele_Entity::new, MobCategory.MISC).m_20699_(0.8F, 2.5F).m_20712_("cataclysm:ancient_desert_stele"));
    public static final RegistryObject<EntityType<Sandstorm_Projectile>> SANDSTORM_PROJECTILE = ENTITY_TYPE.register("sandstorm_projectile",
            () -> EntityType.Builder.m_20704_(Sandstorm_Projectile::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("cataclysm:sandstorm_projectile"));
    public static final RegistryObject<EntityType<Sandstorm_Entity>> SANDSTORM = ENTITY_TYPE.register("sandstorm",
            () -> EntityType.Builder.m_20704_(Sandstorm_Entity::new, MobCategory.MISC).m_20699_(2.5F, 4.0F).m_20712_("cataclysm:sandstorm"));
    public static final RegistryObject<EntityType<Ignited_Revenant_Entity>> IGNITED_REVENANT = ENTITY_TYPE.register("ignited_revenant",
            () -> EntityType.Builder.m_20704_(Ignited_Revenant_Entity::new, MobCategory.MONSTER).m_20699_(1.6F, 2.8F).m_20712_("cataclysm:ignited_revenant"));
}
