package app.prefs;

import android.content.Context;

import app.storage.KeyValueStore2;

/**
 * Opens the SDK's named preference files as KeyValueStore2 (decrypting where encryption is on).
 */
public final class PrefsFactory {
    private PrefsFactory() {
    }

    /** The private preferences called name, or null while there is no context. */
    public static KeyValueStore2 getPreferences(Context context, String name) {
        return context == null ? null : new KeyValueStore2(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
