/*
 * Persists one long timestamp in an SdkPreferences store named os_exit_info_time_baseline, with -1
 * as the default. The static block builds a single property descriptor, and both the getter and
 * the setter pass it to the store, so it must exist before either is called.
 */
package app.diagnostics;

import app.prefs.SdkPreferences;
import app.properties.CounterArray;
import app.reflect.BaselineProperty;
import app.reflect.PropertyReflection;

public final class ExitInfoTimeBaseline {
    public static final CounterArray[] $$delegatedProperties;

    static {
        CounterArray[] properties = new CounterArray[1];
        BaselineProperty timeBaseline =
                new BaselineProperty(ExitInfoTimeBaseline.class, "timeBaseline", "getTimeBaseline()J");
        PropertyReflection.factory.getClass();
        properties[0] = timeBaseline;
        $$delegatedProperties = properties;
    }

    public final SdkPreferences store = new SdkPreferences("os_exit_info_time_baseline", 0, -1L);

    /** The time of the newest OS exit record already reported; -1 before the first run. */
    public long getLastSeenTimestamp() {
        // The store hands back an untyped value, so it is read as a Number and converted to a
        // primitive long.
        return ((Number) store.getValue($$delegatedProperties[0])).longValue();
    }

    public void setLastSeenTimestamp(long timestamp) {
        store.setValue($$delegatedProperties[0], timestamp);
    }
}
