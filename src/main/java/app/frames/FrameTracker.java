package app.frames;

import android.view.Choreographer;

/**
 * Counts the slow frames of one screen from start until finish: a frame over 16 ms counts as a
 * small drop, over 700 ms as a large drop; the time lost to each kind is summed in microseconds.
 * Start and finish run on the main thread.
 */
public final class FrameTracker implements Choreographer.FrameCallback {
    public static final long SMALL_DROP_MICROS = 16_000L;
    public static final long LARGE_DROP_MICROS = 700_000L;

    public long smallDropsDurationMicros;
    public long largeDropsDurationMicros;
    private long lastFrameNanos;
    private boolean running;

    public void start() {
        running = true;
        lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (lastFrameNanos != 0) {
            long micros = (frameTimeNanos - lastFrameNanos) / 1000L;
            if (micros > LARGE_DROP_MICROS) {
                largeDropsDurationMicros += micros;
            } else if (micros > SMALL_DROP_MICROS) {
                smallDropsDurationMicros += micros;
            }
        }
        lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void finish() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }
}
