package camera;

/**
 * Default settings of a still capture: how many frames its reader holds and the JPEG quality.
 */
public final class CaptureDefaults {
    public final int maxImages;
    public final int jpegQuality;

    public CaptureDefaults(int maxImages, int jpegQuality) {
        this.maxImages = maxImages;
        this.jpegQuality = jpegQuality;
    }
}
