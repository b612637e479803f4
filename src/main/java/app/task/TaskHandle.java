package app.task;

import java.util.concurrent.CountDownLatch;

/**
 * A cancellation handle of a task. The kind says what target is: 2 a CountDownLatch that is
 * released when the handle is cancelled; otherwise target is the handle's token (another
 * TaskHandle) or a PendingCallback to clean up.
 */
public final class TaskHandle {
    public final int kind;
    public final Object target;
    private volatile boolean cancelled;

    public TaskHandle(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /** Marks the handle cancelled, and passes the cancel on to its token, latch or callback. */
    public final void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        if (target instanceof TaskHandle) {
            ((TaskHandle) target).cancel();
        } else if (kind == 2 && target instanceof CountDownLatch) {
            ((CountDownLatch) target).countDown();
        } else if (target instanceof PendingCallback) {
            // The callback is cleared and removed from its owner at most once, under its lock.
            PendingCallback pending = (PendingCallback) target;
            synchronized (pending.lock) {
                if (pending.completed) {
                    return;
                }
                pending.completed = true;
                pending.callback = null;
            }
            pending.owner.remove(pending);
        }
    }
}
