package bitmaptasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.dispatch2.TaskDispatcher;

/**
 * Shows a loaded bitmap, on the main thread, in the image view that its dispatcher holds (kind 28;
 * a dispatcher that holds no image view shows nothing).
 */
public final class BitmapTask implements Runnable {
    public final TaskDispatcher owner;
    public final Bitmap bitmap;
    public final int kind;

    public BitmapTask(TaskDispatcher owner, Bitmap bitmap, int kind) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.target instanceof ImageView) {
            ((ImageView) owner.target).setImageBitmap(bitmap);
        }
    }
}
