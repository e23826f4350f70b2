// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
