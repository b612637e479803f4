/*
 * Ints, floats, booleans, clear, commit and apply go straight to the wrapped editor. Strings,
 * string sets, longs and removals go through MultiTask, ValueTask or DispatchTask, which are
 * handed this editor, and their results are cast back to PrefsEditor to keep the chain.
 */
package app.storage;

import android.content.SharedPreferences;

import app.dispatch4.DispatchTask;
import app.media.MultiTask;
import app.media.ValueTask;

import java.util.Set;

/**
 * Editor of a KeyValueStore2: strings and string sets are encrypted on write when encryption is
 * on. Every put returns this editor so that calls can be chained; nothing is saved until commit
 * or apply.
 */
public final class PrefsEditor implements SharedPreferences.Editor {
    public final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final PrefsEditor putString(String key, String value) {
        // The task kind (6 here, 7 for sets, 1 for longs, 23 for remove) picks the task's work.
        // That task must return a PrefsEditor, or the cast throws ClassCastException.
        return (PrefsEditor) new MultiTask(value, this, key, 6).execute();
    }

    @Override
    public final PrefsEditor putStringSet(String key, Set<String> values) {
        return (PrefsEditor) new MultiTask(values, this, key, 7).execute();
    }

    @Override
    public final PrefsEditor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    @Override
    public final PrefsEditor putLong(String key, long value) {
        return (PrefsEditor) new ValueTask(this, key, value, 1).execute();
    }

    @Override
    public final PrefsEditor putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public final PrefsEditor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public final PrefsEditor remove(String key) {
        return (PrefsEditor) new DispatchTask(this, 23, key).runTask();
    }

    @Override
    public final PrefsEditor clear() {
        editor.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        // As with the platform editor, commit writes synchronously and reports success, while
        // apply returns at once and writes in the background.
        return editor.commit();
    }

    @Override
    public final void apply() {
        editor.apply();
    }
}
