package app.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import cache.MemoryCache;

/**
 * The in-memory cache of chats, by chat id. It is the registry's "chats_memory_cache", so the
 * chat list hears of every saved chat; it can also list all chats it holds.
 */
public final class MessageStore extends MemoryCache {
    /** The chats in the order they were first saved, kept beside the cache for listing. */
    private final LinkedHashMap chats = new LinkedHashMap();

    public MessageStore(String id) {
        super(id);
    }

    /** Stores chat under its id, replacing an older copy, and tells the listeners. */
    public final void save(String id, Object chat) {
        put(id, chat);
    }

    /** Every chat put in the cache (by save or by the chat sync's put) is listed too. */
    @Override
    public Object put(Object key, Object value) {
        synchronized (this.chats) {
            this.chats.put(key, value);
        }
        return super.put(key, value);
    }

    @Override
    public Object evict(Object key) {
        synchronized (this.chats) {
            this.chats.remove(key);
        }
        return super.evict(key);
    }

    @Override
    public void clear() {
        synchronized (this.chats) {
            this.chats.clear();
        }
        super.clear();
    }

    /** A snapshot of all chats held. */
    public final ArrayList values() {
        synchronized (this.chats) {
            return new ArrayList(this.chats.values());
        }
    }
}
