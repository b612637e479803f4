package app.loader;

import android.graphics.Bitmap;

import app.target.ImageTarget;

/**
 * Told when a bitmap was loaded for a target.
 */
public interface BitmapTransformer {
    void onBitmapLoaded(Bitmap bitmap, ImageTarget target);
}
