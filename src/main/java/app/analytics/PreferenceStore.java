/*
 * Lazily opens one SharedPreferences file by name, in private mode, and keeps it for later calls.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file, opened on first use.
 */
public final class PreferenceStore {
    public final Context context;
    public final String name;
    private SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Synchronized so that two threads calling first at once cannot both open the file and
     * overwrite the cached reference.
     */
    public final synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
        }
        return this.preferences;
    }
}
