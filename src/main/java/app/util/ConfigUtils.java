package app.util;

import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;
import core.SdkState;
import core.SdkStateHolder;

/**
 * Checks of the SDK's configuration and of arguments.
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** True while the SDK is disabled, either by its state or by the INSTABUG feature. */
    public static boolean isSdkDisabled() {
        return SdkStateHolder.getInstance().state == SdkState.DISABLED
                || FeatureAvailability.getInstance().getStatus(Feature2.INSTABUG) == FeatureStatus.DISABLED;
    }

    /** Throws IllegalStateException with message when expression is false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
