package dispatch;

import android.app.Activity;

/**
 * Runs one task of the screen tracer on its executor (kind 13). A failure of the task is logged
 * with the screen it was for, so that it does not stop the executor's other tasks.
 */
public final class TaggedRunnable implements Runnable {
    public final Object owner;
    public final Activity activity;
    public final Runnable task;
    public final int kind;

    public TaggedRunnable(Object owner, Activity activity, Runnable task, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            com.bumptech.glide.f_2.n("IBG-APM", "screen trace task failed for " + activity.getClass().getSimpleName(), e);
        }
    }
}
