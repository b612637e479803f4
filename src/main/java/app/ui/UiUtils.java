package app.ui;

import android.content.Context;
import android.util.TypedValue;

import app.progress.ProgressIndicator;

/**
 * Small view helpers for the feed screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * A new, not yet shown progress indicator for the context.
     */
    public static ProgressIndicator createProgressIndicator(Context context) {
        return new ProgressIndicator(context);
    }

    /**
     * dp in pixels for the context's display.
     */
    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
