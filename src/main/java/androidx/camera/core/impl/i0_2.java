package androidx.camera.core.impl;

import android.app.Activity;

import java.util.Map;

import app.holder2.TaggedHolder;
import traces.TraceSession;

/**
 * A task of the screen tracer (TaggedHolder kind 16). Kind 2 marks when the screen of activity
 * began loading, in the trace session of that screen; without a session nothing is marked.
 */
public final class i0_2 implements Runnable {
    public final TaggedHolder tracker;
    public final Activity activity;
    public final long timestamp;
    public final int kind;

    public i0_2(TaggedHolder tracker, Activity activity, long timestamp, int kind) {
        this.tracker = tracker;
        this.activity = activity;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object session = ((Map) tracker.fourth).get(TaggedHolder.getActivityName(activity));
        if (session instanceof TraceSession) {
            ((TraceSession) session).markLoadingStart(timestamp);
        }
    }
}
