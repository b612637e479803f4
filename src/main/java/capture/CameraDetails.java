package capture;

/**
 * What is known about one camera: its id and which way its lens faces (1 back, 0 front, as the
 * camera selectors count), or null when that is unknown.
 */
public class CameraDetails implements androidx.camera.core.impl.s_2 {

    public final String cameraId;
    public final Integer lensFacing;

    public CameraDetails(String cameraId, Integer lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }

    /** The lens facing, or null when the camera did not report it. */
    public Integer getLensFacing() {
        return lensFacing;
    }
}
