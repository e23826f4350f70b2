// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
