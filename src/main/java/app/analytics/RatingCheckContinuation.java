package app.analytics;

import android.util.Log;

/**
 * The measurement hub's log as its database checks and the install referrer code use it: logger
 * takes warnings and errors about the database, and each channel takes messages of one kind.
 */
public final class RatingCheckContinuation {
    public final BarcodeFragment logger;
    /** Where failures that are rethrown after logging go. */
    public final BarcodeFragment fallbackLogger;
    public final AnalyticsLog.Channel error = new AnalyticsLog.Channel(Log.ERROR);
    public final AnalyticsLog.Channel warning = new AnalyticsLog.Channel(Log.WARN);
    public final AnalyticsLog.Channel notice = new AnalyticsLog.Channel(Log.WARN);
    public final AnalyticsLog.Channel info = new AnalyticsLog.Channel(Log.INFO);
    public final AnalyticsLog.Channel verbose = new AnalyticsLog.Channel(Log.VERBOSE);

    public RatingCheckContinuation(BarcodeFragment logger) {
        this.logger = logger;
        this.fallbackLogger = logger;
    }
}
