// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
