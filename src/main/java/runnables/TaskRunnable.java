package runnables;

import core.Instabug;
import loader.LoadCallback;
import loader.ResultListener;

/**
 * A load posted to the shared executor. Kind 8: owner (a LoadCallback) makes its handle with the
 * app context and payload (a ResultListener) gets it, or the failure.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public TaskRunnable(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        ResultListener listener = (ResultListener) payload;
        try {
            listener.onSuccess(((LoadCallback) owner).createHandle(Instabug.getContext()));
        } catch (RuntimeException e) {
            listener.onError(e);
        }
    }
}
