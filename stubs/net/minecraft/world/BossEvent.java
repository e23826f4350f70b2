// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private Component name;
    /**
     * Final, with no setter for color or overlay, which Minecraft's boss event has.
     */
    private final BossBarColor color;
    private final BossBarOverlay overlay;
    protected float f_146638_ = 1.0F;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }
    public Component m_18861_() { return name; }
    public void m_6456_(Component name) { this.name = name; }

    public float m_142717_() { return f_146638_; }
    public void m_142711_(float progress) { this.f_146638_ = progress; }

    public BossBarColor m_18862_() { return color; }

    public enum BossBarColor {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    public enum BossBarOverlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
    }
}
