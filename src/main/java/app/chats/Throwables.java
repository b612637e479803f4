package app.chats;

import java.util.ArrayList;

import app.cache.MessageStore;
import app.model.Chat;

import cache.CacheRegistry;
import cache.MemoryCache;

/**
 * Access to the cached chats: the chat store registered as "chats_memory_cache" (made on first
 * use), single chats by id, and all chats.
 */
public final class Throwables {
    public static final String CHATS_MEMORY_CACHE = "chats_memory_cache";

    private Throwables() {
    }

    /** The chat store, registered with the cache registry if it was not yet. */
    public static synchronized MessageStore getStore() {
        CacheRegistry registry = CacheRegistry.getInstance();
        MemoryCache cache = registry.getCache(CHATS_MEMORY_CACHE);
        if (cache instanceof MessageStore) {
            return (MessageStore) cache;
        }
        MessageStore store = new MessageStore(CHATS_MEMORY_CACHE);
        registry.register(store);
        return store;
    }

    /** The cached chat with that id, or null. */
    public static Chat getChat(String chatId) {
        if (chatId == null) {
            return null;
        }
        return (Chat) getStore().get(chatId);
    }

    /** All cached chats; empty when there are none. */
    public static ArrayList getEntries() {
        return getStore().values();
    }

    /** The chat store if it is registered already, else null; unlike getStore, makes none. */
    public static MemoryCache getCache() {
        return CacheRegistry.getInstance().getCache(CHATS_MEMORY_CACHE);
    }

    /** All cached chats, as getEntries. */
    public static ArrayList getChats() {
        return getEntries();
    }

    /** Unread messages over all cached chats. */
    public static int getUnreadCount() {
        int unread = 0;
        for (Object chat : getEntries()) {
            unread += ((Chat) chat).getUnreadCount();
        }
        return unread;
    }
}
