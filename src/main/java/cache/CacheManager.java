package cache;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The assets cache as the SDK's core and announcement code reach it: the downloads in progress,
 * the directory the assets are kept in, and invalidating the finished ones. The work is done by
 * app.cache.CacheManager.
 */
public final class CacheManager {

    /** Downloads in progress, by asset key (shared with app.cache.CacheManager). */
    public static final ConcurrentHashMap cacheMap = app.cache.CacheManager.cache;

    private static CacheManager instance;

    private CacheManager() {
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /** The directory that downloaded assets are kept in. */
    public static File getCacheDirectory(Context context) {
        return app.cache.CacheManager.getCacheDirectory(context);
    }

    /** Forgets the finished assets, so each is checked (and fetched) again on its next load. */
    public final void invalidate() {
        ((app.cache.CacheManager) app.cache.CacheManager.getInstance()).invalidate();
    }
}
