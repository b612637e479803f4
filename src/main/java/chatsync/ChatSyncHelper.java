package chatsync;

import java.util.concurrent.CopyOnWriteArrayList;

import chats.Chat;

/**
 * Tells who listens that a chat was synced with the server (it now has its server id).
 */
public final class ChatSyncHelper {

    /** Told of each synced chat. */
    public interface Listener {
        void onChatSynced(Chat chat);
    }

    private static final CopyOnWriteArrayList<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private ChatSyncHelper() {
    }

    public static void addListener(Listener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    public static void onChatSynced(Chat chat) {
        com.bumptech.glide.f_2.U("IBG-BR", "Chat synced: " + chat.id);
        for (Listener listener : LISTENERS) {
            listener.onChatSynced(chat);
        }
    }
}
