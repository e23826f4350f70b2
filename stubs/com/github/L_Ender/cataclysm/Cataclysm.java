// Stand-in, not the other mod's code: stubs/README.md
package com.github.L_Ender.cataclysm;

import com.github.L_Ender.cataclysm.entity.Ignited_Revenant_Entity;
import com.github.L_Ender.cataclysm.init.ModEntities;
import com.github.L_Ender.cataclysm.init.ModItems;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cataclysm")
public class Cataclysm {
    /**
     * Only items and entity types are registered; the Cataclysm mod also registers blocks, sounds
     * and more here.
     */
    public Cataclysm() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITY_TYPE.register(bus);
    }

    @Mod.EventBusSubscriber(modid = "cataclysm", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Attributes {
        @SubscribeEvent
        public static void onAttributes(EntityAttributeCreationEvent event) {
            event.put(ModEntities.IGNITED_REVENANT.get(), Ignited_Revenant_Entity.createAttributes().m_22265_());
        }
    }
}
