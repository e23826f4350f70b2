// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world.item;

public interface ArmorMaterial {
    String m_6082_();
}
