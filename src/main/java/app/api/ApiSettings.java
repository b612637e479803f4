package app.api;

import android.os.Looper;

/**
 * Settings an ApiClient is built with: the looper its calls are handled on.
 */
public final class ApiSettings {
    /** Calls are handled on the main looper. */
    public static final ApiSettings DEFAULT = new ApiSettings(Looper.getMainLooper());

    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
