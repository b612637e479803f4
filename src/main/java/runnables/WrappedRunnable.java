package runnables;

import com.bumptech.glide.f_2;

/**
 * Runs a task so that whatever it throws is logged instead of ending the thread that runs it.
 * kind tells which wrapper made it; the SDK's executors and the ANR detector use 9.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (OutOfMemoryError e) {
            f_2.n("IBG-Core", "Out of memory while running a task (wrapper " + this.kind + ")", e);
        } catch (Throwable t) {
            f_2.n("IBG-Core", "Error while running a task (wrapper " + this.kind + "): " + t.getMessage(), t);
        }
    }
}
