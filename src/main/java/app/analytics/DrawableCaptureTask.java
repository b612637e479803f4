package app.analytics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import config.Config;

/**
 * Draws a view's icon into a bitmap off the main thread and hands it, with the time of the click,
 * to the callback that reports the step.
 */
public final class DrawableCaptureTask implements Runnable {
    public final long timeMillis;
    public final Drawable drawable;
    public final Config callback;

    public DrawableCaptureTask(long timeMillis, Drawable drawable, Config callback) {
        this.timeMillis = timeMillis;
        this.drawable = drawable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        copy.setBounds(0, 0, width, height);
        copy.draw(canvas);
        callback.onDrawableCaptured(timeMillis, bitmap);
    }
}
