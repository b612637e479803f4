package screenshots;

/**
 * Told when taking a screenshot failed.
 */
public interface CaptureCallback {

    void onScreenshotError(Throwable throwable);
}
