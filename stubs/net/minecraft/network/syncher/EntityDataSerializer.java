// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
