package chats;

import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.Direction;
import app.model.SendState;
import chatsettings.ChatSettings;
import scheduler.ScheduledTask;

/**
 * The state of the periodic chat sync (whether a sync is running), and what its answer brings:
 * the messages the device is missing, which join their chats in the chat store and are announced
 * to the new-messages listeners (the open chat, the chats list, or a notification).
 */
public final class ChatSync {
    public volatile boolean syncing;

    /**
     * Takes the messages the server has and the device lacks (its answer's missing_messages, each
     * in the form ChatsCache writes a message). With replaceAll (the server answered 203) they
     * replace the synced messages the device holds from the server; the user's own stay.
     */
    public static synchronized void handleMissingMessages(Context context, JSONArray missingMessages, boolean replaceAll) throws JSONException {
        ArrayList<ChatMessage> messages = new ArrayList<>();
        for (int i = 0; i < missingMessages.length(); i++) {
            messages.add(fromJson(missingMessages.getJSONObject(i)));
        }
        // the chat store is registered before the messages look for their chats in it
        for (Object item : app.chats.Throwables.getStore().values()) {
            if (replaceAll) {
                ((app.model.Chat) item).messages.removeIf(m -> ((app.model.Message) m).sendState == SendState.SYNCED
                        && ((app.model.Message) m).direction != Direction.INBOUND);
            }
        }
        app.chats.TypedChatHandler.updateChatsCache(context, messages);
        cache.ChatsCache.persist();
        if (!messages.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // the listener registered last (the screen in front) takes the messages first and
                // hands back those it does not show; a null or empty answer ends the round
                List listeners = new ArrayList<>((List) app.chats.TypedChatHandler.getListInstance().payload);
                List left = messages;
                for (int i = listeners.size() - 1; i >= 0 && left != null && !left.isEmpty(); i--) {
                    left = ((messaging.NewMessagesListener) listeners.get(i)).onNewMessagesReceived(left);
                }
            });
        }
    }

    /** A message from the other side of the chat, not read yet unless the server says so. */
    static ChatMessage fromJson(JSONObject json) {
        ChatMessage message = new ChatMessage(null, json.optString("sender_name", null), null);
        message.id = json.optString("id", message.id);
        message.chatId = json.optString("chat_id", null);
        message.body = json.optString("body", null);
        message.createdAt = json.optLong("created_at", 0L);
        message.messagedAt = json.optLong("messaged_at", message.createdAt);
        message.read = json.optBoolean("read", false);
        message.direction = Direction.OUTBOUND;
        message.sendState = SendState.SYNCED;
        return message;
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
