package support;

import cache.Cache;
import cache.ChatsCache;
import cache.MemoryCache;

/**
 * The chats cache as the chat sync uses it: getCache gives it (null before it is set up) and
 * saveCache writes it to disk.
 */
public final class ChatsCacheManager {

    private ChatsCacheManager() {
    }

    public static Cache getCache() {
        MemoryCache memoryCache = ChatsCache.getCache();
        return memoryCache == null ? null : new Cache(memoryCache);
    }

    public static void saveCache() {
        ChatsCache.persist();
    }
}
