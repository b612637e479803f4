package app.ui.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads colours from the current theme, so the SDK's screens follow the host app's styling.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * The colour that the theme of context gives the attribute attr, or 0 when the theme does not
     * set it.
     */
    public static int resolveThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            return androidx.core.content.ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
