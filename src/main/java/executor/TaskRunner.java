package executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs small UI jobs on the main thread.
 */
public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    /** Runs the job on the main thread: now when called there, else as soon as it is free. */
    public static void post(Runnable job) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            job.run();
        } else {
            MAIN.post(job);
        }
    }
}
