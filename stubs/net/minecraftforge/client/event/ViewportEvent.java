// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    private final Camera camera;

    /**
     * Only the camera is held, while Forge's ViewportEvent also holds the game renderer and the
     * partial tick.
     */
    protected ViewportEvent(Camera camera) { this.camera = camera; }
    public Camera getCamera() { return camera; }

    public static class ComputeCameraAngles extends ViewportEvent {
        private float yaw, pitch, roll;

        public ComputeCameraAngles(Camera camera, float yaw, float pitch, float roll) {
            super(camera);
            this.yaw = yaw;
            this.pitch = pitch;
            this.roll = roll;
        }
        public float getYaw() { return yaw; }
        public void setYaw(float yaw) { this.yaw = yaw; }
        public float getPitch() { return pitch; }
        public void setPitch(float pitch) { this.pitch = pitch; }
        public float getRoll() { return roll; }
        public void setRoll(float roll) { this.roll = roll; }
    }
}
