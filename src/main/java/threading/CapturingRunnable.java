package threading;

import android.util.Log;

/**
 * Wraps a task handed to an executor's thread (kind 4: from a NamedThreadFactory). A failure of
 * the task is caught and logged with the owner, so it does not kill the pooled thread.
 */
public final class CapturingRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable task;

    public CapturingRunnable(Object owner, int kind, Runnable task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Log.e("CapturingRunnable", "Task failed on " + owner + " (kind " + kind + ")", t);
        }
    }
}
