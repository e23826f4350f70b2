// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** Stand-in: keeps the texture of each buffer that drew a part, and the items drawn. */
    class BufferSource implements MultiBufferSource {
        public final List<ResourceLocation> textures = new ArrayList<>();
        public final List<ItemStack> items = new ArrayList<>();

        public VertexConsumer m_6299_(RenderType type) {
            boolean[] drawn = {false};
            return part -> {
                if (!drawn[0]) textures.add(type.texture());
                drawn[0] = true;
            };
        }
    }
}
