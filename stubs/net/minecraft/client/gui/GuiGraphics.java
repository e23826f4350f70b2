// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Keeps what it blits and writes; a texture not on the class path fails. */
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) { }
    public record Text(String text, int x, int y, int color) { }

    public final List<Blit> blits = new ArrayList<>();
    public final List<Text> strings = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        // Unlike the game, which draws its missing-texture pattern, this stub throws when the
        // texture file is absent.
        if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        blits.add(new Blit(texture, x, y, width, height));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return 0;
        strings.add(new Text(text, x, y, color));
        return x + font.m_92895_(text);
    }
}
