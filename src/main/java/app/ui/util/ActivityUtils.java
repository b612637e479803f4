package app.ui.util;

import android.content.Context;

/**
 * Facts about the screen the SDK's views are shown on.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True on a screen at least 600dp wide in its smallest dimension. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
