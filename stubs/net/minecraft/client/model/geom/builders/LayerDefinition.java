// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

/** Stand-in: the part tree as paths ("head/hat"), without cubes or poses. */
public class LayerDefinition {
    private final String[] paths;

    public LayerDefinition(String... paths) { this.paths = paths; }

    /** A fresh part tree each call. */
    public ModelPart bakeRoot() { return bake(""); }

    private ModelPart bake(String prefix) {
        Map<String, ModelPart> children = new LinkedHashMap<>();
        for (String path : paths) {
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) children.put(path.substring(prefix.length()), bake(path + "/"));
        }
        return new ModelPart(children);
    }
}
