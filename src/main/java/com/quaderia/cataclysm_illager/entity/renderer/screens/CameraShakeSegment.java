/*
 * Describes one camera shake source that weakens with time and with the camera's distance from its
 * origin. The expiry time is fixed from the wall clock at construction, so each getIntensity call
 * recomputes its fade from the current time.
 */
package com.quaderia.cataclysm_illager.entity.renderer.screens;

import net.minecraft.world.phys.Vec3;

public class CameraShakeSegment {
    private final Vec3 origin;
    private final long expirationTime;
    private final int maxLifeTime;
    private final float baseIntensity;
    private final float maxDistance;

    public CameraShakeSegment(Vec3 origin, int lifeTimeMs, float intensity, float maxDistance) {
        this.origin = origin;
        this.maxLifeTime = lifeTimeMs;
        this.expirationTime = System.currentTimeMillis() + lifeTimeMs;
        this.baseIntensity = intensity;
        this.maxDistance = maxDistance;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > expirationTime;
    }



    public float getIntensity(Vec3 cameraPos) {
        if (isExpired()) return 0;

        float timeRemaining = Math.max(0, expirationTime - System.currentTimeMillis());
        float timeMultiplier = timeRemaining / maxLifeTime; // Linear fade over time
        timeMultiplier *= timeMultiplier; // Faster initial falloff

        double distance = origin.m_82554_(cameraPos);
        if (distance > maxDistance) return 0;

        float distanceMultiplier = (float) (1 - distance / maxDistance); // Linear distance falloff
        distanceMultiplier *= distanceMultiplier; // Quadratic falloff with distance

        // Both falloffs are squared. For a 1000 ms lifetime with 500 ms left and a camera 5 blocks
        // from the origin within a 20 block range, intensity 2 gives 2 × 0.25 × 0.5625 = 0.28125.
        return baseIntensity * timeMultiplier * distanceMultiplier;
    }
}
