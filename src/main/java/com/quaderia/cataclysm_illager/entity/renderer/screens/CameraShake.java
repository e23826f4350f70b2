/*
 * Client-side camera shake. Segments queued with addShake are summed each time the camera angles
 * are computed: expired ones are dropped first, each remaining one gives an intensity for the
 * current camera position, and a positive sum jitters yaw, pitch and roll independently. With a
 * summed intensity of 4, each angle moves by a random amount from -2 up to, but not including, 2.
 */
package com.quaderia.cataclysm_illager.entity.renderer.screens;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "cataclysm_illager")
public class CameraShake {
    // Added from the server thread, read on the render thread.
    private static final List<CameraShakeSegment> SHAKES = new CopyOnWriteArrayList<>();
    private static final RandomSource RANDOM = RandomSource.m_216327_();

    public static void addShake(CameraShakeSegment shake) {
        SHAKES.add(shake);
    }

    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        // Expired segments are removed here, on the render thread, so the list holds only segments
        // that are still live.
        SHAKES.removeIf(CameraShakeSegment::isExpired);
        Vec3 cameraPos = event.getCamera().m_90583_();
        float intensity = 0.0F;
        for (CameraShakeSegment shake : SHAKES) {
            intensity += shake.getIntensity(cameraPos);
        }
        // Each angle jitters by up to half the summed intensity either way.
        if (intensity > 0.0F) {
            event.setYaw(event.getYaw() + (RANDOM.m_188501_() - 0.5F) * intensity);
            event.setPitch(event.getPitch() + (RANDOM.m_188501_() - 0.5F) * intensity);
            event.setRoll(event.getRoll() + (RANDOM.m_188501_() - 0.5F) * intensity);
        }
    }
}
