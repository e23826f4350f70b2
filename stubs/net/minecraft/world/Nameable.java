// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
    Component m_7755_();

    default Component m_5446_() { return m_7755_(); }
}
