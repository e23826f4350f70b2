// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    /** Stand-in: an item drawn is only noted on the buffer source. */
    public void renderItem(ItemStack stack, MultiBufferSource buffer) {
        if (!stack.m_41619_() && buffer instanceof MultiBufferSource.BufferSource source) source.items.add(stack);
    }
}
