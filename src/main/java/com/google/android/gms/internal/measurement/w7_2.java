package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

import app.analytics.FlagRegistry;

/**
 * Measurement configuration flags holding long values. Each flag reads as its default until a
 * value is set for its name (for example from downloaded configuration).
 */
public final class w7_2 implements t7_2 {
    private static final ConcurrentHashMap<String, Object> OVERRIDES = new ConcurrentHashMap<>();

    public static final Flag z = new Flag("measurement.config.cache_time", 86_400_000L);
    public static final Flag B = new Flag("measurement.upload.max_bundles", 100L);
    public static final Flag C = new Flag("measurement.upload.max_events_per_bundle", 1000L);
    public static final Flag G = new Flag("measurement.upload.interval", 3_600_000L);

    /** Sets the value that the flag named name reads from now on; null goes back to its default. */
    public static void setOverride(String name, Object value) {
        if (value == null) {
            OVERRIDES.remove(name);
        } else {
            OVERRIDES.put(name, value);
        }
    }

    /** One named flag with its default value. */
    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            FlagRegistry.register(this);
        }

        /** The current value: the value set for this name, else the default. */
        public final Object c() {
            Object value = OVERRIDES.get(name);
            return value != null ? value : defaultValue;
        }
    }
}
