package app.feed.dispatch;

import android.graphics.Bitmap;

/**
 * Told of the outcome of a screenshot capture: the bitmap, or what went wrong.
 */
public interface ScreenshotCallback {
    void onCaptured(Bitmap bitmap);

    void onCaptureFailed(Throwable error);
}
