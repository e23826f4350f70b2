// Stand-in, not Minecraft's code: stubs/README.md
package com.mojang.blaze3d.platform;

public class Window {
    public int m_85445_() { return 427; }
}
