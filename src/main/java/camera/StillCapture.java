package camera;

/**
 * Still capture settings.
 */
public final class StillCapture {
    /** Two frames in flight, JPEG quality 95 (CameraX's default for still captures). */
    public static final CaptureDefaults DEFAULT_CONFIG = new CaptureDefaults(2, 95);

    private StillCapture() {
    }
}
