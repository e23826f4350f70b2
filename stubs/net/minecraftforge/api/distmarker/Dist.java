// Stand-in for Forge 47 (stubs/README.md), not its code.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
