package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.cache.AssetDownloadCallback;
import app.cache.assets.AssetEntity;

import com.instabug.library.util.BitmapUtils;

/**
 * Turns a downloaded image asset into a bitmap for the waiting listener; a download that fails,
 * or a file that is no image, tells the listener the bitmap failed to load.
 */
public final class AssetDownloadListener implements AssetDownloadCallback {
    public final BitmapUtils.OnBitmapReady listener;

    public AssetDownloadListener(BitmapUtils.OnBitmapReady listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(AssetEntity assetEntity) {
        Bitmap bitmap = BitmapFactory.decodeFile(assetEntity.file.getPath());
        if (bitmap == null) {
            listener.onBitmapFailedToLoad();
            return;
        }
        listener.onBitmapReady(bitmap);
    }

    @Override
    public void onError(Throwable error) {
        com.bumptech.glide.f_2.n("IBG-Core", "Asset Entity downloading got error", error);
        listener.onBitmapFailedToLoad();
    }
}
