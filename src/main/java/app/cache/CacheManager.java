package app.cache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.assets.AssetEntity;

/**
 * Downloads assets into the app's cache directory and remembers the finished ones. Each asset is
 * fetched once: callers that ask for an asset already on its way wait for the same download.
 * Callbacks run on the download thread.
 */
public final class CacheManager implements CacheWriter {
    private static final String TAG = "IBG-Core";
    private static final String DIRECTORY = "instabug_assets";

    /** Downloads in progress, by asset key (CacheEntry values). */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private static CacheManager instance;
    private static final ExecutorService downloads = Executors.newSingleThreadExecutor();

    /** Finished assets, by key. */
    private final ConcurrentHashMap assets = new ConcurrentHashMap();

    public static synchronized CacheWriter getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    @Override
    public final void write(String key, AssetEntity assetEntity) {
        this.assets.put(key, assetEntity);
    }

    /** The directory that downloaded assets are kept in, under the app's cache directory. */
    public static File getCacheDirectory(Context context) {
        return new File(context.getCacheDir(), DIRECTORY);
    }

    /**
     * Forgets the finished assets, so each is looked for again (and downloaded again when its
     * file is gone) on its next load.
     */
    public final void invalidate() {
        this.assets.clear();
    }

    /** The asset for url, stored in the cache directory under a key derived from the url. */
    public static AssetEntity resolve(Context context, String url) {
        String key = String.valueOf(url.hashCode());
        File directory = new File(context.getCacheDir(), DIRECTORY);
        return new AssetEntity(key, url, new File(directory, key));
    }

    /**
     * Hands the asset to the callback, downloading it first unless it is already stored.
     */
    public static void load(AssetEntity assetEntity, AssetDownloadCallback callback) {
        CacheManager manager = (CacheManager) getInstance();
        AssetEntity cached = (AssetEntity) manager.assets.get(assetEntity.key);
        if (cached != null && cached.file.exists()) {
            callback.onSuccess(cached);
            return;
        }
        CacheEntry entry = new CacheEntry(assetEntity.key);
        CacheEntry running = (CacheEntry) cache.putIfAbsent(assetEntity.key, entry);
        if (running != null) {
            running.callbacks.add(new WeakReference(callback));
            return;
        }
        entry.callbacks.add(new WeakReference(callback));
        downloads.execute(() -> {
            try {
                download(assetEntity);
                manager.write(assetEntity.key, assetEntity);
                notifyCallbacks(assetEntity.key, assetEntity, null);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "downloading asset entity got error: ", e);
                // A partly written file is not kept as the asset.
                assetEntity.file.delete();
                notifyCallbacks(assetEntity.key, null, e);
            }
        });
    }

    private static void notifyCallbacks(String key, AssetEntity assetEntity, Throwable error) {
        CacheEntry entry = (CacheEntry) cache.remove(key);
        if (entry == null) {
            return;
        }
        Iterator iterator = entry.callbacks.iterator();
        while (iterator.hasNext()) {
            AssetDownloadCallback callback = (AssetDownloadCallback) ((Reference) iterator.next()).get();
            if (callback == null) {
                continue;
            }
            if (error == null) {
                callback.onSuccess(assetEntity);
            } else {
                callback.onError(error);
            }
        }
    }

    private static void download(AssetEntity assetEntity) throws IOException {
        File directory = assetEntity.file.getParentFile();
        if (directory != null && !directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(assetEntity.url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Asset download failed with HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(assetEntity.file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
