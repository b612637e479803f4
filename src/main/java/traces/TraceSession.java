package traces;

import android.app.Activity;

import buffers.TraceBuffer;

/**
 * The trace of one screen: its name and title, when it started (wall clock ms and monotonic ns),
 * the lifecycle events seen (buffer), when loading began, and when it ended (ns, -1 until then).
 */
public class TraceSession {
    public final TraceBuffer buffer = new TraceBuffer();
    public String name;
    public String title;
    public long startTimeMillis;
    public long startNanos;
    public long loadingStartMillis = -1L;
    public long endNanos = -1L;

    public void start(Activity activity, String name, String title, long startTimeMillis, long startNanos) {
        this.name = name;
        this.title = title;
        this.startTimeMillis = startTimeMillis;
        this.startNanos = startNanos;
        this.endNanos = -1L;
    }

    public void markLoadingStart(long timestampMillis) {
        this.loadingStartMillis = timestampMillis;
    }

    /** Ends the trace at endNanos; a trace that already ended keeps its first end. */
    public void end(Activity activity, long endNanos) {
        if (this.endNanos == -1L) {
            this.endNanos = endNanos;
        }
    }

    /** How long the trace ran in ns, or -1 while it runs. */
    public long getDurationNanos() {
        return endNanos == -1L ? -1L : endNanos - startNanos;
    }
}
