package persistence;

import android.content.Context;

import core.Instabug;

/**
 * Keeps which user (by id) the SDK last identified for each app token, so that a report can be
 * tied to the user it was made for.
 */
public final class IdentityStore {
    private static final String PREFS_NAME = "instabug_identity";

    private IdentityStore() {
    }

    /** Saves userId (null clears it) under the app token; nothing happens without a context. */
    public static void store(String appToken, String userId) {
        Context context = Instabug.getContext();
        if (context == null || appToken == null) {
            return;
        }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(appToken, userId).apply();
    }

    /** The user id saved for the app token, or null. */
    public static String get(String appToken) {
        Context context = Instabug.getContext();
        if (context == null || appToken == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(appToken, null);
    }
}
