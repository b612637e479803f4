package app.analytics;

import android.os.Bundle;

/**
 * Client-side entry for logging analytics events; events are time-stamped here and handed to
 * the service.
 */
public final class AnalyticsLogger {
    public final AnalyticsService service;

    public AnalyticsLogger(AnalyticsService service) {
        this.service = service;
    }

    public final void logEvent(String origin, String name, Bundle params) {
        this.service.logEvent(origin, name, params == null ? new Bundle() : new Bundle(params), System.currentTimeMillis());
    }
}
