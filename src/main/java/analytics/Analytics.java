package analytics;

import android.util.Log;

import com.bumptech.glide.f_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's event tracking: screens and taps are logged as named events with their properties,
 * tagged with the user identified at start-up. No analytics service is linked into this build, so
 * events go to the log ("Analytics" tag) and stop there.
 *
 * It also reports faults that the SDK's executors catch, so they are not lost.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    /** Properties of the identified user, sent with every event. */
    private static final Map<String, Object> userProperties =
            Collections.synchronizedMap(new LinkedHashMap<String, Object>());

    private Analytics() {
    }

    /**
     * Sets who the following events belong to. An empty userId means the user is not signed in
     * yet; the device id still tells installs apart.
     */
    public static void identifyUser(String userId, int platformId, String deviceId, String platformTitle) {
        synchronized (userProperties) {
            userProperties.clear();
            userProperties.put("user_id", userId);
            userProperties.put("platform_id", String.valueOf(platformId));
            userProperties.put("device_id", deviceId);
            userProperties.put("platform_title", platformTitle);
        }
        Log.i(TAG, "identify " + userProperties);
    }

    /** Records one event, e.g. "Page View" with the store's id and name. */
    public static void logEvent(String name, Map properties) {
        Map<String, Object> event = new LinkedHashMap<>();
        synchronized (userProperties) {
            event.putAll(userProperties);
        }
        if (properties != null) {
            event.putAll(properties);
        }
        Log.i(TAG, name + " " + event);
    }

    /**
     * Records a batch of items handed over together (e.g. the announcements the user has
     * interacted with), one event per item, named after the item's type.
     */
    public static void process(java.util.List items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            if (item == null) {
                continue;
            }
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("item", String.valueOf(item));
            logEvent(item.getClass().getSimpleName(), properties);
        }
    }

    /** A fault that a background task threw and the executor caught. */
    public static void reportException(Throwable throwable) {
        f_2.n("IBG-Core", "Error while running a background task: " + throwable.getMessage(), throwable);
    }

    /** The executor ran out of memory while running a task. */
    public static void reportOutOfMemory(OutOfMemoryError error) {
        f_2.m("IBG-Core", "Out of memory while running a background task: " + error.getMessage());
    }
}
