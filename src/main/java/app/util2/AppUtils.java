package app.util2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import app.config.ConfigUtils;

/**
 * Helpers shared by the chat screens and the SDK's startup.
 */
public final class AppUtils {
    private static Handler mainHandler;

    private AppUtils() {
    }

    /** Tints the drawable (e.g. a message bubble) with the SDK's primary color; null is skipped. */
    public static void tintDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setColorFilter(ConfigUtils.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    /** A handler on the main thread, made once. */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
