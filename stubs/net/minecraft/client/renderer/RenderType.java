// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** Stand-in: only the texture. */
public record RenderType(ResourceLocation texture) {
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType(texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType(texture); }
}
