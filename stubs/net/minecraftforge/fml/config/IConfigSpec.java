// Stand-in for Forge 47 (stubs/README.md), not its code.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
