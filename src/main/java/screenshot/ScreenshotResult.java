package screenshot;

import android.graphics.Bitmap;

/**
 * The outcome of a screen capture: the bitmap, or the error.
 */
public final class ScreenshotResult {
    public final Bitmap bitmap;
    public final Throwable error;

    public ScreenshotResult(Bitmap bitmap, Throwable error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    public boolean isSuccessful() {
        return bitmap != null;
    }
}
