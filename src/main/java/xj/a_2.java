/*
 * Backs a property with one SharedPreferences entry under key: c reads it and d writes it, each
 * fetching the preferences again through the supplier on every call. The default's runtime type
 * picks the typed getter, and the written value's runtime type picks the putter.
 */
package xj;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * A property kept in SharedPreferences under key: c reads it (the default when it is absent or
 * there are no preferences), d writes it. The default's type (Long, Integer, Boolean, Float or
 * String) is the type of the value.
 */
public final class a_2 {
    private final String key;
    private final Object defaultValue;
    private final Function0<SharedPreferences> preferences;

    public a_2(String key, Object defaultValue, Function0<SharedPreferences> preferences) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    /**
     * A null supplier result or an absent key returns the default untouched; any default not Long,
     * Integer, Boolean or Float falls to getString, which casts it to String.
     */
    public Object c(Object thisRef, KProperty property) {
        SharedPreferences prefs = preferences.invoke();
        if (prefs == null || !prefs.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    /**
     * With no preferences the write is dropped; other types are stored as their toString text, and
     * null as a null string.
     */
    public void d(Object thisRef, KProperty property, Object value) {
        SharedPreferences prefs = preferences.invoke();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply saves asynchronously without waiting for the disk write.
        editor.apply();
    }
}
