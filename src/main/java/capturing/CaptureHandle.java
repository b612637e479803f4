package capturing;

/**
 * A screenshot capture that is under way; its owner disposes of it when it ends.
 */
public interface CaptureHandle extends app.capture.ScreenshotKey {

    /** Ends the capture; a second call does nothing. */
    void dispose();

    boolean isDisposed();
}
