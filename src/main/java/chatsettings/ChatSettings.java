package chatsettings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the chat sync, in the SDK's chat preferences: the interval between syncs when the
 * server gives none (ms, DEFAULT_SYNC_INTERVAL until one is stored).
 */
public final class ChatSettings {
    public static final String PREFS_NAME = "instabug_chat";
    public static final String KEY_SYNC_INTERVAL = "ib_chats_sync_interval";
    public static final long DEFAULT_SYNC_INTERVAL = 10_000L;

    private ChatSettings() {
    }

    private static SharedPreferences prefs() {
        Context context = core.Instabug.getContext();
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }

    public static long getSyncInterval() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getLong(KEY_SYNC_INTERVAL, DEFAULT_SYNC_INTERVAL) : DEFAULT_SYNC_INTERVAL;
    }

    public static void setSyncInterval(long intervalMillis) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(KEY_SYNC_INTERVAL, intervalMillis).apply();
        }
    }
}
