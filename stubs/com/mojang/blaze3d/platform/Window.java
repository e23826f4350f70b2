// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package com.mojang.blaze3d.platform;

public class Window {
    public int m_85445_() { return 427; }
}
