// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
        private final EntityModelSet modelSet = new EntityModelSet();

        public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        /** An unregistered layer fails, as in the host. */
        public ModelPart m_174023_(ModelLayerLocation location) {
            if (!layers.containsKey(location)) throw new IllegalArgumentException("No model for layer " + location);
            // Bakes from the constructor's layer map, never from m_174027_'s set; Minecraft's
            // context bakes through its EntityModelSet.
            return layers.get(location).bakeRoot();
        }
        public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
        public EntityModelSet m_174027_() { return modelSet; }
    }
}
