// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /** A translatable text resolves through the Language; its key stands when no lang file has it. */
    public String getString() { return translatable ? Language.m_128107_().m_6834_(text, text) : text; }

    @Override
    public String toString() { return getString(); }
}
