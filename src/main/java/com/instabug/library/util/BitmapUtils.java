package com.instabug.library.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the SDK. Loading is asynchronous, and its outcome comes back through
 * OnBitmapReady.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Receives the result of an asynchronous bitmap load.
     */
    public interface OnBitmapReady {
        void onBitmapReady(Bitmap bitmap);

        void onBitmapFailedToLoad();
    }
}
