package app.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.cache.AssetDownloadCallback;
import app.cache.CacheManager;
import app.cache.assets.AssetEntity;
import app.chat2.MessageListAdapter;

/**
 * Loads a remote image of the chat list (a message's picture or a sender's avatar) through the
 * asset cache and shows it in its view on the main thread. fitWidth scales a picture down to the
 * list's width; avatars are shown as they come. A row reused for another image meanwhile keeps
 * the newer one.
 */
public final class ImageLoadTask implements Runnable {
    public final MessageListAdapter adapter;
    public final String url;
    public final ImageView imageView;
    public final boolean fitWidth;

    public ImageLoadTask(MessageListAdapter adapter, String url, ImageView imageView, boolean fitWidth) {
        this.adapter = adapter;
        this.url = url;
        this.imageView = imageView;
        this.fitWidth = fitWidth;
        imageView.setTag(url);
    }

    @Override
    public void run() {
        AssetEntity asset = CacheManager.resolve(adapter.context, url);
        CacheManager.load(asset, new AssetDownloadCallback() {
            @Override
            public void onSuccess(AssetEntity entity) {
                Bitmap bitmap = BitmapFactory.decodeFile(entity.file.getPath());
                if (bitmap == null) {
                    return;
                }
                Bitmap shown = fitWidth ? fit(bitmap, adapter.listView.getWidth()) : bitmap;
                imageView.post(() -> {
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(shown);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                com.bumptech.glide.f_2.n("IBG-Chats", "Couldn't load image " + url, error);
            }
        });
    }

    /** The bitmap scaled down to maxWidth, keeping its ratio; narrower ones stay as they are. */
    static Bitmap fit(Bitmap bitmap, int maxWidth) {
        if (maxWidth <= 0 || bitmap.getWidth() <= maxWidth) {
            return bitmap;
        }
        int height = Math.max(1, Math.round(bitmap.getHeight() * (maxWidth / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
    }
}
