package app.diagnostics;

import android.util.Log;

/**
 * Logs why an SDK API call did not run, naming the API, e.g. "Instabug.pauseSdk".
 */
public final class ApiLogger {

    private static final String TAG = "IBG-Core";

    private ApiLogger() {
    }

    /** The API was called before the SDK was built. */
    public static void logNotBuilt(String apiName) {
        Log.e(TAG, String.format("Instabug API {%s} was called before the SDK is built. To build it, please call Instabug.Builder().build().", apiName));
    }

    /** The API's task threw; the error is logged instead of reaching the caller. */
    public static void logError(String apiName, Throwable error) {
        Log.e(TAG, String.format("Instabug API {%s} failed: %s", apiName, error.getMessage()), error);
    }
}
