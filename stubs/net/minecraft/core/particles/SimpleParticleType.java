// Stand-in for Minecraft 1.20.1 (stubs/README.md), not its code.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(String name) { super(name); }
    public SimpleParticleType m_6012_() { return this; }
}
