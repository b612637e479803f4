package app.feed.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;

import app.camera.MediaUtils;
import app.capture.ScreenshotKey;
import app.dispatch.MultiTypeHolder;
import app.support.AppTaskHandler;

import io.reactivex.Emitter;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import screenshots.TaskRunnable;

/**
 * One asked-for screenshot: the emitter that gets its bitmap (then completes) or the error that
 * stopped it. The capture handler files it as the key of its capture.
 */
public class ScreenshotRequest implements ScreenshotKey {
    public final Emitter<Bitmap> emitter;

    public ScreenshotRequest(Emitter<Bitmap> emitter) {
        this.emitter = emitter;
    }

    /**
     * Takes a screenshot of activity through its capture handler; callback gets it with the
     * private views masked, or the error.
     */
    public static void capture(Activity activity, ScreenshotCallback callback) {
        ScreenshotCallback masking = new MultiTypeHolder(new TaskRunnable(callback), 0);
        Observable.<Bitmap>create(emitter -> AppTaskHandler.getInstance(activity).captureScreenshot(new ScreenshotRequest(emitter)))
                .subscribe(masking::onCaptured, masking::onCaptureFailed);
    }

    /** Writes bitmap to file as a PNG; false when it could not be written. */
    public static boolean save(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return MediaUtils.compressBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Hands the captured bitmap over and ends the request. */
    public void deliver(Bitmap bitmap) {
        emitter.onNext(bitmap);
        emitter.onComplete();
    }
}
