package app.common;

import android.text.TextUtils;

import core.Instabug;

/**
 * Argument checks used by the SDK's models, and whether the SDK is switched off.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /** Throws IllegalArgumentException for null or empty text and returns it otherwise. */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** True while the SDK is not built or not enabled, so nothing is to be recorded. */
    public static boolean isDisabled() {
        return !Instabug.isEnabled();
    }
}
