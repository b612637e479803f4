package app.cache.assets;

import java.io.File;

/**
 * A downloadable asset (an image or file of a chat message, for instance): its cache key, where
 * it is fetched from, and the file it is stored in.
 */
public final class AssetEntity {
    public final String key;
    public final String url;
    public final File file;

    public AssetEntity(String key, String url, File file) {
        this.key = key;
        this.url = url;
        this.file = file;
    }
}
