// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.nbt;

public class CompoundTag {
}
