package rr;

import android.hardware.Camera;

/**
 * An opened camera together with its id (as Camera.open got it).
 */
public final class d_2 {
    public final Camera camera;
    public final int cameraId;

    public d_2(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
