/*
 * Entry point: building the mod attaches ModEntities.ENTITY_TYPES to the mod event bus so both
 * entity types register, and registers ModConfig.SPEC as the mod's COMMON config, which
 * LoadingTest finds among the loader's configs.
 */
package com.quaderia.cataclysm_illager;

import com.quaderia.cataclysm_illager.config.ModConfig;
import com.quaderia.cataclysm_illager.entity.ModEntities;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CataclysmIllager.MOD_ID)
public class CataclysmIllager {
    public static final String MOD_ID = "cataclysm_illager";

    public CataclysmIllager() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
