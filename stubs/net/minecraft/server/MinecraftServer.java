// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.server;

/** No server runs in the stand-in; players are made with none. */
public abstract class MinecraftServer {
}
