// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.item;

public class Items {
    public static final Item f_42740_ = new Item(new Item.Properties());
}
