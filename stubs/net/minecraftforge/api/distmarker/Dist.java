// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
