package chats;

import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import chatsettings.ChatSettings;
import scheduler.ScheduledTask;

/**
 * The state of the periodic chat sync: whether a sync is running, and the ids of messages that
 * the server reported missing (to be sent again by the chat uploader).
 */
public final class ChatSync {
    /** The server answers 203 when the missing messages replace all that the app holds. */
    public static final List<String> missingMessageIds = new ArrayList<>();

    public volatile boolean syncing;

    /**
     * Takes the ids of the messages the server lacks; with replaceAll the earlier list is
     * dropped first.
     */
    public static synchronized void handleMissingMessages(Context context, JSONArray missingMessages, boolean replaceAll) {
        if (replaceAll) {
            missingMessageIds.clear();
        }
        for (int i = 0; i < missingMessages.length(); i++) {
            Object item = missingMessages.opt(i);
            String id = item instanceof org.json.JSONObject ? ((org.json.JSONObject) item).optString("id", null) : (item != null ? item.toString() : null);
            if (id != null && !missingMessageIds.contains(id)) {
                missingMessageIds.add(id);
            }
        }
    }

    /** Runs the next sync after ttl seconds, the time the server asked for. */
    public static void scheduleNextSync(long ttlSeconds, ScheduledTask syncTask) {
        syncTask.reschedule(ttlSeconds * 1000L);
    }

    /** After a failed sync the next one runs after the configured interval. */
    public void onSyncFailed(ScheduledTask syncTask) {
        syncing = false;
        com.bumptech.glide.f_2.k("IBG-BR", "Chats sync failed, next sync in " + ChatSettings.getSyncInterval() + " ms");
        syncTask.reschedule(ChatSettings.getSyncInterval());
    }
}
