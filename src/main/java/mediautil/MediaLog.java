package mediautil;

import android.util.Log;

/**
 * Warning log for the media code.
 */
public final class MediaLog {

    private MediaLog() {
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
