package analytics;

import android.os.Bundle;

/**
 * The analytics part that events are logged to: an event's name and its parameters.
 */
public interface AnalyticsComponent {
    void logEvent(String name, Bundle params);
}
