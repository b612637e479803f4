package app.capture;

/**
 * Identifies one requested screenshot capture; the capture handler files the capture and its
 * subscription under it until the capture is done or cancelled.
 */
public interface ScreenshotKey {
}
