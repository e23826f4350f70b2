// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        // Wraps an unseeded java.util.Random, unlike Minecraft's seedable sources.
        Random random = new Random();
        return new RandomSource() {
            public double m_188500_() { return random.nextDouble(); }
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public float m_188501_() { return random.nextFloat(); }
        };
    }

    double m_188500_();

    int m_188503_(int bound);

    float m_188501_();
}
