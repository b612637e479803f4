package cache;

import android.content.Context;

import app.chats.Throwables;
import app.model.Message;
import app.model.MessageAttachment;

import core.Instabug;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The chats cache as the chat sync code reaches it: the chats memory cache of
 * app.chats.Throwables, and a copy of its chats on disk that persist writes.
 */
public final class ChatsCache {
    public static final String FILE_NAME = "instabug_chats.json";

    private ChatsCache() {
    }

    /** The chats memory cache, or null when it is not registered yet. */
    public static MemoryCache getCache() {
        return Throwables.getCache();
    }

    /** The cached chat with that id, or null. */
    public static chats.Chat getChat(String chatId) {
        Object chat = Throwables.getChat(chatId);
        return chat instanceof chats.Chat ? (chats.Chat) chat : null;
    }

    /**
     * Writes every cached chat, with its messages and their attachments, to the SDK's file in the
     * app's files folder, replacing the copy written before. Without a context nothing is written;
     * a failed write is logged.
     */
    public static synchronized void persist() {
        Context context = Instabug.getContext();
        if (context == null) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (Object item : Throwables.getEntries()) {
                array.put(toJson((app.model.Chat) item));
            }
        } catch (JSONException e) {
            com.bumptech.glide.f_2.n("IBG-BR", "Couldn't write chats to disk", e);
            return;
        }
        File file = new File(context.getFilesDir(), FILE_NAME);
        File temp = new File(context.getFilesDir(), FILE_NAME + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            com.bumptech.glide.f_2.n("IBG-BR", "Couldn't write chats to disk", e);
            return;
        }
        if (!temp.renameTo(file)) {
            com.bumptech.glide.f_2.m("IBG-BR", "Couldn't replace the chats file");
        }
    }

    static JSONObject toJson(app.model.Chat chat) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", chat.id);
        json.put("state", chat.state == null ? JSONObject.NULL : chat.state.name());
        JSONArray messages = new JSONArray();
        for (Object item : chat.messages) {
            Message message = (Message) item;
            JSONObject m = new JSONObject();
            m.put("id", message.id);
            m.put("chat_id", message.chatId);
            m.put("sender_name", message.senderName);
            m.put("body", message.body);
            m.put("created_at", message.createdAt);
            m.put("messaged_at", message.messagedAt);
            m.put("read", message.read);
            m.put("state", message.sendState == null ? JSONObject.NULL : message.sendState.name());
            JSONArray attachments = new JSONArray();
            for (MessageAttachment attachment : message.attachments) {
                JSONObject a = new JSONObject();
                a.put("name", attachment.name);
                a.put("local_path", attachment.localPath);
                a.put("type", attachment.type);
                a.put("state", attachment.state);
                attachments.put(a);
            }
            m.put("attachments", attachments);
            messages.put(m);
        }
        json.put("messages", messages);
        return json;
    }
}
