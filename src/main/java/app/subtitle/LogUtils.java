package app.subtitle;

/**
 * A telemetry record type that {@code CommonAdapters.registerEncoders} maps to
 * {@link subtitle.LogUtilsEncoder}. Nothing in the app builds one or reads from one, so it
 * carries no fields.
 */
public final class LogUtils {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
