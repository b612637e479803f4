package app.storage;

import android.content.SharedPreferences;

import app.dispatch4.DispatchTask;
import app.media.MultiTask;
import app.media.ValueTask;

import java.util.Map;
import java.util.Set;

/**
 * The SDK's preferences file: a SharedPreferences whose strings and string sets are decrypted on
 * read when encryption is on (see the MultiTask and ValueTask kinds that do the work). prefs and
 * preferences are the same underlying file, under the names its callers use.
 */
public final class KeyValueStore2 implements SharedPreferences {
    public final SharedPreferences prefs;
    /** The same object as prefs. */
    public final SharedPreferences preferences;

    public KeyValueStore2(SharedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = prefs;
    }

    @Override
    public final Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /** Decrypted when encryption is on; a value that does not decrypt is returned as stored. */
    @Override
    public final String getString(String key, String defValue) {
        return (String) new MultiTask(this, key, defValue, 9).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<String> getStringSet(String key, Set<String> defValues) {
        return (Set<String>) new MultiTask(this, key, defValues, 8).execute();
    }

    @Override
    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    @Override
    public final long getLong(String key, long defValue) {
        return (Long) new ValueTask(this, key, defValue, 0).execute();
    }

    @Override
    public final float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    @Override
    public final boolean contains(String key) {
        return (Boolean) new DispatchTask(this, 24, key).runTask();
    }

    @Override
    public final PrefsEditor edit() {
        return new PrefsEditor(prefs.edit());
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
