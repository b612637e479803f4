package batching;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Screenshot requests waiting to be served. drain serves every queued request in order on the
 * main thread, where the screen can be drawn.
 */
public final class TaskBatch {
    private static TaskBatch instance;

    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized TaskBatch getInstance() {
        if (instance == null) {
            instance = new TaskBatch();
        }
        return instance;
    }

    /** Serves the queued requests, first in first out, on the main thread. */
    public void drain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(this::drain);
            return;
        }
        Runnable request;
        while ((request = queue.poll()) != null) {
            request.run();
        }
    }
}
