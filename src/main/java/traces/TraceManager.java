package traces;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.tracing.TimeListener;

/**
 * Watches the main thread's frames: a frame that comes more than threshold milliseconds after
 * the one before is reported to the listener with its time in microseconds. It runs from
 * creation until stop.
 */
public final class TraceManager implements Choreographer.FrameCallback {
    public final TimeListener listener;
    public final float threshold;
    private long lastFrameNanos;
    private volatile boolean running = true;

    public TraceManager(TimeListener listener, float threshold) {
        this.listener = listener;
        this.threshold = threshold;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (running) {
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (lastFrameNanos != 0 && (frameTimeNanos - lastFrameNanos) / 1_000_000f > threshold) {
            listener.onTimestamp(frameTimeNanos / 1000L);
        }
        lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void stop() {
        running = false;
    }
}
