/*
 * Builds the COMMON config spec with a single "raids" section holding one list: Desert Wanderer
 * counts for each of eight raid waves, defaulting to 0, 0, 0, 0, 1, 1, 1, 2 and accepting only
 * Integer entries.
 */
package com.quaderia.cataclysm_illager.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> desertWandererWaveCount;
    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("raids");
        desertWandererWaveCount = BUILDER
                .comment("Desert Wanderers that join a raid in each of its eight waves")
                .defineList("desertWandererWaveCount", List.of(0, 0, 0, 0, 1, 1, 1, 2), value -> value instanceof Integer);
        BUILDER.pop();
        // Built only after every define and the matching pop, so the spec contains the whole
        // "raids" section.
        SPEC = BUILDER.build();
    }
}
