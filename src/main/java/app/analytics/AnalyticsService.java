package app.analytics;

import android.os.Bundle;

/**
 * Records analytics events.
 */
public interface AnalyticsService {

    /** Records the event name with its parameters, from the given origin, at the given time. */
    void logEvent(String origin, String name, Bundle params, long timestampMillis);
}
