package app.ui.util;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap on the main thread to show it.
 */
public interface ImageLoadListener {
    /** Shows bitmap; a null bitmap leaves the view as it is. */
    void applyBitmap(Bitmap bitmap);
}
