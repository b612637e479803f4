/*
 * Blocks the calling thread until PixelCopy fills a bitmap the size of the decor view. The copy's
 * callback runs on a HandlerThread started for this call, stores its result code in a one-slot
 * array and releases a latch that call() waits on.
 */
package app.shots;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Kind 22: copies what the activity's window shows into a new bitmap with {@link PixelCopy}
 * (API 26 and up), waiting up to five seconds for the copy. A window without size, a failed copy
 * or a timeout is an error.
 */
@RequiresApi(26)
public final class ScreenshotFunction implements Callable<Bitmap> {
    public final Activity activity;
    public final int kind;

    public ScreenshotFunction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Bitmap call() throws Exception {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int width = decorView.getWidth();
        int height = decorView.getHeight();
        // A decor view that has not been laid out reports 0 for its width or height, and
        // Bitmap.createBitmap rejects such sizes, so this check fails early with a clearer
        // message.
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("The window of " + activity.getClass().getName() + " has no size yet");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        HandlerThread thread = new HandlerThread("ibg-pixel-copy");
        thread.start();
        try {
            CountDownLatch latch = new CountDownLatch(1);
            // It starts as ERROR_UNKNOWN so that a slot never written reads as a failure, not as
            // SUCCESS.
            int[] result = {PixelCopy.ERROR_UNKNOWN};
            PixelCopy.request(window, bitmap, copyResult -> {
                result[0] = copyResult;
                latch.countDown();
            }, new Handler(thread.getLooper()));
            if (!latch.await(5, TimeUnit.SECONDS)) {
                throw new IllegalStateException("PixelCopy timed out");
            }
            if (result[0] != PixelCopy.SUCCESS) {
                throw new IllegalStateException("PixelCopy failed with result " + result[0]);
            }
            return bitmap;
        } finally {
            // This runs on success, failure and timeout alike, so the thread started for this call
            // is always asked to stop.
            thread.quitSafely();
        }
    }
}
