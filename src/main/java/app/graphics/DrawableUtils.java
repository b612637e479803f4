package app.graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import app.config.ConfigUtils;

/**
 * Drawable helpers of the survey screens.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Tints the drawable in place with the SDK's primary color, so it follows the configured theme.
     */
    public static void tintDrawable(Drawable drawable) {
        drawable.setColorFilter(new PorterDuffColorFilter(ConfigUtils.getPrimaryColor(), PorterDuff.Mode.SRC_IN));
    }
}
