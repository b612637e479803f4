package app.capture.dispatch;

import app.capture.ScreenshotKey;
import app.support.AppTaskHandler;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Error path of a capture subscription, with kind picking the job. Kind 21: the screenshot for
 * key failed; it is logged and dropped with its subscription, and the next pending capture
 * starts.
 */
public final class CaptureErrorHandler implements Consumer<Throwable> {
    public final AppTaskHandler handler;
    public final ScreenshotKey key;
    public final int kind;

    public CaptureErrorHandler(AppTaskHandler handler, ScreenshotKey key, int kind) {
        this.handler = handler;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        com.bumptech.glide.f_2.n("IBG-Core", "Screenshot capture failed", error);
        ((Map) handler.tertiaryValue).remove(key);
        ((Map) handler.quaternaryValue).remove(key);
        handler.scheduleNextCapture();
    }
}
