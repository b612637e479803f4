package app.task.dispatch;

import app.core7.TaskDispatcher;
import handlers.HandlerWrapper;
import targets.SyncTarget;

/**
 * Hands target to the handler wrapper of a dispatcher (kind 0), on the thread it was posted to.
 */
public final class DispatchRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final SyncTarget target;
    public final int kind;

    public DispatchRunnable(TaskDispatcher dispatcher, SyncTarget target, int kind) {
        this.dispatcher = dispatcher;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HandlerWrapper wrapper = (HandlerWrapper) dispatcher.secondary;
        if (wrapper != null) {
            wrapper.handle(target);
        } else {
            target.sync();
        }
    }
}
