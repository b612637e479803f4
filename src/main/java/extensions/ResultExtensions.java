package extensions;

import com.bumptech.glide.f_2;

import kotlin.Result;

/**
 * Reads the values that Kotlin's Result holds (a value, or a Result.Failure with its exception)
 * from Java.
 */
public final class ResultExtensions {

    private static final String TAG = "IBG-Core";

    private ResultExtensions() {
    }

    /** The exception of a failed result, or null when it holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /**
     * The value of result, or defaultValue when it failed. A failure is logged with message, and
     * with its exception when withThrowable is set.
     */
    public static Object getOrReport(Object result, Object defaultValue, String message, boolean withThrowable) {
        Throwable error = exceptionOrNull(result);
        if (error == null) {
            return result;
        }
        if (withThrowable) {
            f_2.n(TAG, message, error);
        } else {
            f_2.m(TAG, message);
        }
        return defaultValue;
    }
}
