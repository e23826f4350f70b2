package com.quaderia.cataclysm_illager.util;

import java.util.List;

public class ModUtils {

    /**
     * The configured count for each raid wave, as the array Raid.RaiderType.create takes.
     */
    public static int[] getWaveCount(List<? extends Integer> counts) {
        return counts.stream().mapToInt(Integer::intValue).toArray();
    }
}
