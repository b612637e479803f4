package wl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of session syncing, kept in the SDK's "instabug_sessions" preferences (b, null
 * until init). a is the instance once it is made; k makes it when needed.
 */
public final class e_2 {
    public static volatile e_2 a;

    public volatile Object b;

    private e_2() {
    }

    public static synchronized e_2 k() {
        if (a == null) {
            a = new e_2();
        }
        return a;
    }

    /** Opens the preferences that the settings are kept in. */
    public static e_2 init(Context context) {
        e_2 settings = k();
        settings.b = context.getSharedPreferences("instabug_sessions", Context.MODE_PRIVATE);
        return settings;
    }

    /** Keeps the sync configuration JSON that the server sent. */
    public void setSyncConfigurations(String json) {
        SharedPreferences preferences = (SharedPreferences) b;
        if (preferences != null) {
            preferences.edit().putString("ib_sessions_sync_configurations", json).apply();
        }
    }
}
