package u2;

/**
 * A request to open a camera for a scanner: b is the camera id, c the camera-opening job (an
 * n3.t_2) whose scanner view gets the opened camera.
 */
public final class p_2 {
    public final int b;
    public final Object c;

    public p_2(int cameraId, Object job) {
        this.b = cameraId;
        this.c = job;
    }
}
