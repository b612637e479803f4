package app.cache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A download in progress: the asset key and the callbacks waiting for it, held weakly so a
 * screen that went away is not kept alive by its pending download.
 */
public final class CacheEntry {
    public final String key;
    /** WeakReferences to AssetDownloadCallbacks. */
    public final List callbacks = new CopyOnWriteArrayList();

    public CacheEntry(String key) {
        this.key = key;
    }
}
