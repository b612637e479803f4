package detection;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.callbacks.Transformer;
import app.lifecycle.LifecycleState;

/**
 * Background work of the termination detection; the kind names it. Kind 0 starts following the
 * app's lifecycle: each change of the whole process (created, started, resumed, paused, stopped,
 * destroyed) is handed to listener as a LifecycleState. The observer is added on the main thread,
 * as the process lifecycle requires.
 */
public final class DetectorTask implements Runnable {
    public final int kind;
    public final Transformer listener;

    public DetectorTask(int kind, Transformer listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default:
                new Handler(Looper.getMainLooper()).post(() ->
                        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                            LifecycleState state = toState(event);
                            if (state != null) {
                                listener.transform(state);
                            }
                        }));
        }
    }

    static LifecycleState toState(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return LifecycleState.CREATED;
            case ON_START:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_PAUSE:
                return LifecycleState.PAUSED;
            case ON_STOP:
                return LifecycleState.STOPPED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                return null;
        }
    }
}
