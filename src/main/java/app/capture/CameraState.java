package app.capture;

import android.util.Pair;

import java.util.ArrayList;

import app.dispatch4.TaskRunner;
import app.preview.ResultListener;
import app.schedule.Token;

/**
 * What a camera's info knows about its pipeline. Until the pipeline exists, result listeners
 * (each paired with the token of its executor) wait in pendingCallbacks; all fields are guarded
 * by lock.
 */
public final class CameraState implements androidx.camera.core.impl.s_2 {
    public final Object lock = new Object();
    public Pipeline pipeline;
    public ArrayList pendingCallbacks;

    /** Attaches the pipeline and hands it the listeners that waited for it, in order. */
    public final void setPipeline(Pipeline pipeline) {
        synchronized (this.lock) {
            this.pipeline = pipeline;
            if (this.pendingCallbacks == null) {
                return;
            }
            for (Object entry : this.pendingCallbacks) {
                Pair pair = (Pair) entry;
                pipeline.executor.execute(new TaskRunner(pipeline, (Token) pair.second, (ResultListener) pair.first, 0));
            }
            this.pendingCallbacks = null;
        }
    }
}
