// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.gui;

/** Every glyph 6 pixels wide. */
public class Font {
    public int m_92895_(String text) { return 6 * text.length(); }
}
