package app.prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * A config value kept in the SDK's config preferences under key, read back as the type of its
 * default (Boolean, Integer, Long, Float or String). Used as a property delegate.
 */
public final class ConfigProperty {
    public final String key;
    public final Object defaultValue;

    public ConfigProperty(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The stored value, or the default when nothing is stored or the store is not ready yet. */
    public Object getValue(Object thisRef, KProperty property) {
        SharedPreferences preferences = PrefDelegates.preferences();
        if (preferences == null || !preferences.contains(key)) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Boolean) {
                return preferences.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return preferences.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return preferences.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return preferences.getFloat(key, (Float) defaultValue);
            }
            return preferences.getString(key, (String) defaultValue);
        } catch (ClassCastException e) {
            // A value stored with another type reads as the default.
            return defaultValue;
        }
    }

    /** Stores value under key; null removes it so that the default applies again. */
    public void setValue(Object thisRef, KProperty property, Object value) {
        SharedPreferences preferences = PrefDelegates.preferences();
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
