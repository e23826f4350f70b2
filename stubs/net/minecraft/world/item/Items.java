// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42740_ = new Item(new Item.Properties());
}
