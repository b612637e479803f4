package requests;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.dispatch4.ActivityLifecycleTracker;

import loader.ReturnableValue;

/**
 * One request for a screenshot of the activity in front: draws its window's views into a bitmap
 * and hands it to the waiting value, or tells it why there is none.
 */
public final class ScreenshotRequest implements Runnable {
    public final Object requester;
    public final ReturnableValue result;

    public ScreenshotRequest(Object requester, ReturnableValue result) {
        this.requester = requester;
        this.result = result;
    }

    @Override
    public void run() {
        Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            result.onError(new IllegalStateException("No activity to take a screenshot of"));
            return;
        }
        View root = activity.getWindow().getDecorView().getRootView();
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            result.onError(new IllegalStateException("The activity's window is not laid out yet"));
            return;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            result.onSuccess(bitmap);
        } catch (RuntimeException | OutOfMemoryError e) {
            result.onError(e);
        }
    }
}
