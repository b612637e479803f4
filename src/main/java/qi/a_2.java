package qi;

import android.util.Log;

/**
 * The crash reporter's logger: it writes to the "FirebaseCrashlytics" tag, and only at the
 * levels that android.util.Log has enabled for that tag.
 */
public final class a_2 {
    public static final a_2 b = new a_2("FirebaseCrashlytics");

    public final String a;

    public a_2(String tag) {
        this.a = tag;
    }

    /** Whether messages of this level (Log.DEBUG, Log.ERROR ...) are written. */
    public boolean d(int level) {
        return Log.isLoggable(a, level);
    }

    /** A debug message, with its error when there is one. */
    public void h(String message, Throwable error) {
        if (d(Log.DEBUG)) {
            Log.d(a, message, error);
        }
    }
}
