package capture;

/**
 * One camera as the selectors see it, with the details they filter on.
 */
public class CameraHandle implements androidx.camera.core.impl.u_2 {

    public final CameraDetails cameraInfo;

    public CameraHandle(CameraDetails cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
