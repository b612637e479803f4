/*
 * Long preference with a read-through cache: the first get() loads the stored value, or
 * defaultValue when none is stored, and later calls return the cached copy. put() writes through
 * SharedPreferences.apply(), which commits asynchronously, and updates the cache.
 */
package app.analytics;

import android.content.SharedPreferences;

import app.common.ConfigUtils;

/**
 * Simple SharedPreferences-backed Long.
 */
public final class PersistedLong {
    public final PreferenceStore store;
    public final String prefKey;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public PersistedLong(PreferenceStore store, String prefKey, long defaultValue) {
        this.store = store;
        ConfigUtils.checkNotEmpty(prefKey);
        this.prefKey = prefKey;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!loaded) {
            loaded = true;
            cachedValue = store.getPreferences().getLong(prefKey, defaultValue);
        }
        return cachedValue;
    }

    /**
     * put() does not set loaded, so the first get() afterwards still reads from preferences
     * instead of the cache.
     */
    public final void put(long value) {
        SharedPreferences sp = store.getPreferences();
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(prefKey, value);
        editor.apply();
        this.cachedValue = value;
    }
}
