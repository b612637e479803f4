package app.instabug.dispatch;

import android.graphics.Bitmap;

import app.capture.ScreenshotKey;
import app.feed.dispatch.FeedHolder;
import app.feed.dispatch.ScreenshotRequest;
import app.support.AppTaskHandler;

import io.reactivex.functions.Consumer;

/**
 * Takes the bitmap of a finished capture (kind 21: a screenshot of the capture queue): the
 * request filed under key gets it, the capture is forgotten and the next one waiting starts.
 */
public final class CaptureSuccessHandler implements Consumer<Bitmap> {
    public final AppTaskHandler handler;
    public final int kind;
    public final ScreenshotKey key;

    public CaptureSuccessHandler(AppTaskHandler handler, int kind, ScreenshotKey key) {
        this.handler = handler;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public void accept(Bitmap bitmap) {
        if (key instanceof ScreenshotRequest) {
            ((ScreenshotRequest) key).deliver(bitmap);
        } else if (key instanceof FeedHolder) {
            ((FeedHolder) key).target.deliverBitmap(bitmap);
        }
        AppTaskHandler.disposeRequest(handler, key);
        handler.scheduleNextCapture();
    }
}
