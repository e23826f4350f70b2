// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.server;

/** No server runs in the stand-in; players are made with none. */
public abstract class MinecraftServer {
}
