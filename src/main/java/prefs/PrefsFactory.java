package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the SDK's named preference files ("instabug", "instabug_survey", ...).
 */
public final class PrefsFactory {

    private PrefsFactory() {
    }

    /** The private preferences called name, or null while there is no context. */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
