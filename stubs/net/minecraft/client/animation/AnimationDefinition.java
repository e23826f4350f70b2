// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.client.animation;

/** Length only: the stand-in draws no keyframes. */
public record AnimationDefinition(float length) {
    public static class Builder {
        private final float length;

        private Builder(float length) { this.length = length; }
        public static Builder m_232275_(float seconds) { return new Builder(seconds); }
        public AnimationDefinition m_232282_() { return new AnimationDefinition(length); }
    }
}
