// Stand-in, not the other mod's code: stubs/README.md
package com.github.L_Ender.cataclysm.init;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cataclysm");

    /** Armour materials name their texture: textures/models/armor/<name>_layer_N.png under the cataclysm namespace. */
    private static final ArmorMaterial IGNITIUM = () -> "cataclysm:ignitium";
    private static final ArmorMaterial BONE_REPTILE = () -> "cataclysm:bone_reptile";

    /**
     * These are plain Items with no behaviour, unlike the Cataclysm mod, where these weapons and
     * the shield have item classes of their own.
     */
    public static final RegistryObject<Item> CORAL_BARDICHE = ITEMS.register("coral_bardiche", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANCIENT_SPEAR = ITEMS.register("ancient_spear", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> THE_INCINERATOR = ITEMS.register("the_incinerator", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BULWARK_OF_THE_FLAME = ITEMS.register("bulwark_of_the_flame", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BONE_REPTILE_HELMET = armor("bone_reptile_helmet", BONE_REPTILE, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> BONE_REPTILE_CHESTPLATE = armor("bone_reptile_chestplate", BONE_REPTILE, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> IGNITIUM_HELMET = armor("ignitium_helmet", IGNITIUM, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> IGNITIUM_CHESTPLATE = armor("ignitium_chestplate", IGNITIUM, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> IGNITIUM_LEGGINGS = armor("ignitium_leggings", IGNITIUM, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> IGNITIUM_BOOTS = armor("ignitium_boots", IGNITIUM, ArmorItem.Type.BOOTS);

    private static RegistryObject<Item> armor(String name, ArmorMaterial material, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new ArmorItem(material, type, new Item.Properties()));
    }
}
