package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.camera.MediaUtils;
import app.diagnostics4.MultiTaskHandler;

/**
 * Draws a drawable into its bitmap off the caller's thread, then hands the bitmap, scaled to the
 * 24x24 icon size, to the handler. A drawable that fails to draw is logged and nothing is handed
 * over.
 */
public final class DrawableRenderer implements Runnable {
    public final Drawable drawable;
    public final Canvas canvas;
    public final int width;
    public final int height;
    public final MultiTaskHandler handler;
    public final Bitmap bitmap;

    public DrawableRenderer(Drawable drawable, Canvas canvas, int width, int height, MultiTaskHandler handler, Bitmap bitmap) {
        this.drawable = drawable;
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } catch (RuntimeException e) {
            com.bumptech.glide.f_2.n("IBG-Core", "Couldn't draw the drawable into a bitmap", e);
            return;
        }
        handler.onBitmapReady(MediaUtils.scaleBitmap(bitmap, 24.0f, 24.0f));
    }
}
