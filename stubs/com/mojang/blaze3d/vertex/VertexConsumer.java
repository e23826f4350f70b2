// Stand-in, not Minecraft's code: stubs/README.md
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

/** Stand-in: takes the visible parts drawn into it instead of vertices. */
public interface VertexConsumer {
    void part(ModelPart part);
}
