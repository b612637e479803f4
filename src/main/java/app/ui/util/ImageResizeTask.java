package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Decodes an image file off the main thread, scaled down to fit the given size (or, without one,
 * the screen), shows it in the image view and then tells the listener, if any. The view is held
 * weakly, so a closed screen is not kept alive.
 */
public final class ImageResizeTask extends AsyncTask<String, Void, Bitmap> {

    private final WeakReference<ImageView> imageViewReference;
    private final int maxWidth;
    private final int maxHeight;
    private final CompletionListener listener;

    public ImageResizeTask(ImageView imageView) {
        this(imageView, 0, 0, null);
    }

    public ImageResizeTask(ImageView imageView, int maxWidth, int maxHeight) {
        this(imageView, maxWidth, maxHeight, null);
    }

    /** Bounds given in fractional pixels (e.g. screen size less margins) are cut to whole ones. */
    public ImageResizeTask(ImageView imageView, float maxWidth, float maxHeight) {
        this(imageView, (int) maxWidth, (int) maxHeight, null);
    }

    public ImageResizeTask(ImageView imageView, CompletionListener listener) {
        this(imageView, 0, 0, listener);
    }

    private ImageResizeTask(ImageView imageView, int maxWidth, int maxHeight, CompletionListener listener) {
        this.imageViewReference = new WeakReference<>(imageView);
        DisplayMetrics metrics = imageView.getResources().getDisplayMetrics();
        this.maxWidth = maxWidth > 0 ? maxWidth : metrics.widthPixels;
        this.maxHeight = maxHeight > 0 ? maxHeight : metrics.heightPixels;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        if (paths == null || paths.length == 0 || paths[0] == null) {
            return null;
        }
        String path = paths[0];
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // The largest power of two that keeps both sides at least as big as the target.
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= this.maxWidth && bounds.outHeight / (sampleSize * 2) >= this.maxHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = this.imageViewReference.get();
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }
}
