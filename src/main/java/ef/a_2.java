package ef;

import android.content.Context;

/**
 * The time of the last chats sync, kept in the chat preferences; a sets it (0 after a user logs
 * out, so the next sync fetches everything), get reads it.
 */
public final class a_2 {
    public static final String KEY_LAST_SYNC = "ibc_last_chat_time";

    private a_2() {
    }

    public static void a(long time) {
        Context context = core.Instabug.getContext();
        if (context != null) {
            context.getSharedPreferences(chatsettings.ChatSettings.PREFS_NAME, Context.MODE_PRIVATE)
                    .edit().putLong(KEY_LAST_SYNC, time).apply();
        }
    }

    public static long get() {
        Context context = core.Instabug.getContext();
        return context == null ? 0L
                : context.getSharedPreferences(chatsettings.ChatSettings.PREFS_NAME, Context.MODE_PRIVATE)
                        .getLong(KEY_LAST_SYNC, 0L);
    }
}
