package app.tasks;

import java.util.concurrent.Callable;

/**
 * A job queued on a background worker. kind tells what it does: 3 runs the wrapped job (a Runnable
 * or a Callable, whose result is dropped); any other kind runs it the same way. The worker is kept
 * so that the job can be traced to the queue it ran on.
 */
public final class QueuedTask implements Runnable {
    public final Object worker;
    public final int kind;
    public final Object job;

    public QueuedTask(Object worker, int kind, Object job) {
        this.worker = worker;
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
        if (job instanceof Runnable) {
            ((Runnable) job).run();
        } else if (job instanceof Callable) {
            try {
                ((Callable<?>) job).call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
