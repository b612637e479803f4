package app.discount.ui;

import android.app.Activity;

import analytics.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts the views of the screens an activity hosts and records each one as a "Screen View"
 * event, named after the hosting activity, with the running count.
 */
public final class StatsTracker {
    public final Activity activity;
    public int viewCount;

    public StatsTracker(Activity activity) {
        this.activity = activity;
    }

    /** Records one view of the current screen. */
    public final void trackView() {
        viewCount++;
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("screen", activity.getClass().getSimpleName());
        properties.put("view_count", viewCount);
        Analytics.logEvent("Screen View", properties);
    }
}
