// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
