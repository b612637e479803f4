package app.cache;

import app.cache.assets.AssetEntity;

/**
 * Records a downloaded asset under its key.
 */
public interface CacheWriter {

    void write(String key, AssetEntity assetEntity);
}
