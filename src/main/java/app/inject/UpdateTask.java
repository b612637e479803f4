package app.inject;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashSet;
import java.util.Set;

import app.pending.UpdateTaskSource;

/**
 * Runs requests to the store's update service one after another on its own thread. Each request
 * carries the source it completes; the sources still waiting are kept until their task is done.
 */
public final class UpdateTask {
    public final Object lock = new Object();
    public final Set<UpdateTaskSource> sources = new HashSet<>();
    private final String name;
    private Handler handler;

    public UpdateTask(String name) {
        this.name = name;
    }

    private Handler handler() {
        synchronized (lock) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(name, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    /** Queues request, which completes source; source is forgotten once its task completes. */
    public final void execute(Runnable request, UpdateTaskSource source) {
        synchronized (lock) {
            sources.add(source);
        }
        source.task.addOnCompleteListener(task -> {
            synchronized (lock) {
                sources.remove(source);
            }
        });
        handler().post(request);
    }
}
