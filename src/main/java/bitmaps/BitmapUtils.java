package bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import common.ScreenshotUtilsKt;

/**
 * Bitmaps made from drawables, for map markers. Both give mutable bitmaps, so callers may draw on
 * them (for example to tint a marker in place).
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The drawable resource (a vector or any other drawable) drawn at its intrinsic size. */
    public static Bitmap getBitmapFromVector(Context context, int drawableRes) {
        return ScreenshotUtilsKt.drawableResToBitmap(context, drawableRes);
    }

    /** The shape drawable drawn at its intrinsic size. */
    public static Bitmap drawableToBitmap(GradientDrawable drawable) {
        return ScreenshotUtilsKt.gradientToBitmap(drawable);
    }
}
