// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.client.gui;

/** Every glyph 6 pixels wide. */
public class Font {
    public int m_92895_(String text) { return 6 * text.length(); }
}
