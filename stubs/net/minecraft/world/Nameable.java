// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
    Component m_7755_();

    default Component m_5446_() { return m_7755_(); }
}
