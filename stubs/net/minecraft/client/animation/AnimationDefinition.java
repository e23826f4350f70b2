// Stand-in, not Minecraft's code: stubs/README.md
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
