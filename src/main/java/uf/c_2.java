package uf;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat and session helpers of the sync code: c puts a synced message in place of its local copy
 * and writes the chats to disk; p reads the session sync configuration (defaults when the JSON
 * cannot be read).
 */
public final class c_2 {

    private c_2() {
    }

    public static void c(Context context, chats.ChatMessage syncedMessage) throws IOException {
        if (context == null) {
            throw new IOException("No context to write the chats with");
        }
        chats.Chat chat = app.chats.TypedChatHandler.findChatForMessage(syncedMessage);
        if (chat == null) {
            return;
        }
        List messages = chat.messages;
        for (int i = 0; i < messages.size(); i++) {
            chats.ChatMessage message = (chats.ChatMessage) messages.get(i);
            if (message.id != null && message.id.equals(syncedMessage.id)) {
                messages.set(i, syncedMessage);
                break;
            }
        }
        cache.MemoryCache chatCache = cache.ChatsCache.getCache();
        if (chatCache != null) {
            chatCache.put(chat.id, chat);
        }
        cache.ChatsCache.persist();
    }

    public static cl.a_2 p(String json) {
        try {
            return cl.a_2.fromJson(new JSONObject(json));
        } catch (JSONException ex) {
            return cl.a_2.fromJson(new JSONObject());
        }
    }
}
