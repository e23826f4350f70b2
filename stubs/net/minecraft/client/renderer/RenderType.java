// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** Stand-in: only the texture. */
public record RenderType(ResourceLocation texture) {
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType(texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType(texture); }
}
