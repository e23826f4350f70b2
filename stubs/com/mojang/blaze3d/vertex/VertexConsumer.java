// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

/** Stand-in: takes the visible parts drawn into it instead of vertices. */
public interface VertexConsumer {
    void part(ModelPart part);
}
