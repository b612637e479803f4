package app.cache;

import app.cache.assets.AssetEntity;

/**
 * Hears how the download of an asset ended.
 */
public interface AssetDownloadCallback {

    void onSuccess(AssetEntity assetEntity);

    void onError(Throwable error);
}
