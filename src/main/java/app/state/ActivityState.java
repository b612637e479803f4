package app.state;

import android.app.Activity;

import app.frames.FrameTracker;

/**
 * The UI trace state of one screen: its name and title, when it started (wall clock in
 * milliseconds and monotonic nanoseconds), and the frames counted since.
 */
public final class ActivityState extends traces.TraceSession {
    public String screenName;
    public String title;
    public long startTimeMillis;
    public long startNanos;
    public FrameTracker frames;

    /** Starts the trace of the screen and its frame counting. */
    @Override
    public void start(Activity activity, String screenName, String title, long startTimeMillis, long startNanos) {
        // The trace buffer and end time of the screen are kept by TraceSession, which the
        // tracer (TaggedHolder) reads from the same map.
        super.start(activity, screenName, title, startTimeMillis, startNanos);
        this.screenName = screenName;
        this.title = title;
        this.startTimeMillis = startTimeMillis;
        this.startNanos = startNanos;
        if (frames != null) {
            frames.finish();
        }
        frames = new FrameTracker();
        activity.runOnUiThread(frames::start);
    }
}
