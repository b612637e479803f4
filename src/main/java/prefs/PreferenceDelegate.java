/*
 * Keeps one setting in the "instabug_sessions" preferences file as a Kotlin ReadWriteProperty, so
 * a property can delegate to it. getValue picks the typed getter by the runtime type of
 * defaultValue, and setValue picks the typed putter by the runtime type of the new value. Both
 * look up the context on every call, so a missing context makes reads return defaultValue and
 * writes do nothing.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A setting kept in the SDK's shared preferences under key, read and written as a delegated
 * property. Its type is that of defaultValue (Boolean, Integer, Long, Float or String); without a
 * context, or before a value was stored, it reads as defaultValue.
 */
public final class PreferenceDelegate implements ReadWriteProperty<Object, Object> {

    public static final String PREFS_NAME = "instabug_sessions";

    public final String key;
    public final Object defaultValue;

    public PreferenceDelegate(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private static SharedPreferences prefs() {
        Context context = core.Instabug.getContext();
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        SharedPreferences prefs = prefs();
        // Checking contains first means the default also comes back for a key that was removed,
        // without calling any typed getter.
        if (prefs == null || !prefs.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        // Any other default, including a null one, is read through getString.
        return prefs.getString(key, (String) defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Removing the key makes the next getValue return defaultValue through the contains check
        // above.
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
            // Other types are stored as their toString text, so they read back correctly only when
            // defaultValue is a String.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory preferences at once, so a getValue right after sees the new
        // value while the disk write happens later.
        editor.apply();
    }
}
