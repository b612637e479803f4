package app.feed.dispatch;

import android.graphics.Bitmap;

import app.capture.ScreenshotKey;

import io.reactivex.Emitter;

/**
 * One asked-for screenshot: the emitter that gets its bitmap (then completes) or the error that
 * stopped it. The capture handler files it as the key of its capture.
 */
public class ScreenshotRequest implements ScreenshotKey {
    public final Emitter<Bitmap> emitter;

    public ScreenshotRequest(Emitter<Bitmap> emitter) {
        this.emitter = emitter;
    }

    /** Hands the captured bitmap over and ends the request. */
    public void deliver(Bitmap bitmap) {
        emitter.onNext(bitmap);
        emitter.onComplete();
    }
}
