package result;

/**
 * Told the result of a screenshot capture.
 */
public interface ResultCallback {
    void onScreenshotCaptured(Object result);
}
