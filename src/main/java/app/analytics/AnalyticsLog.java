package app.analytics;

import android.util.Log;

/**
 * The measurement log, with one channel per kind of message.
 */
public final class AnalyticsLog {
    public static final String TAG = "FA";

    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);
    /** Failures while answering a wrapper's callback. */
    public final Channel callbackError = new Channel(Log.ERROR);

    /** Writes messages at one priority; messages below the loggable level are dropped. */
    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            if (Log.isLoggable(TAG, this.priority)) {
                Log.println(this.priority, TAG, message);
            }
        }

        public final void logWithValue(Object value, String message) {
            log(message + ", " + value);
        }

        /** The same as logWithValue, in the form the install referrer code calls it. */
        public final void logValue(Object value, String message) {
            logWithValue(value, message);
        }

        public final void logWithValues(Object first, Object second, String message) {
            log(message + ", " + first + ", " + second);
        }

        public final void logFormat(String message, Object first, Object second, Object third) {
            log(message + ", " + first + ", " + second + ", " + third);
        }
    }
}
