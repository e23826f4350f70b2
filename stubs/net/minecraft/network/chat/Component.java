// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }

    String getString();
}
