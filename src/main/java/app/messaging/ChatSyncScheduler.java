package app.messaging;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DelegatingCallback;
import app.task.TaskRunner;

/**
 * Runs the chats sync again after the delay the server asks for. Between start() and stop() the
 * delays that reach delayListener() (in seconds) post syncTask on handler; syncTask runs sync.
 */
public final class ChatSyncScheduler {
    private final Runnable sync;
    public boolean started;
    public Object handler;
    public Object syncTask;

    public ChatSyncScheduler(Runnable sync) {
        this.sync = sync;
    }

    public synchronized void start() {
        if (!started) {
            handler = new Handler(Looper.getMainLooper());
            syncTask = new TaskRunner(this, null, 28);
            started = true;
        }
    }

    public synchronized void stop() {
        if (started) {
            ((Handler) handler).removeCallbacks((TaskRunner) syncTask);
            started = false;
        }
    }

    /** Takes each delay (a Long, in seconds) until the next sync. */
    public DelegatingCallback delayListener() {
        return new DelegatingCallback(this, 20);
    }

    /** The posted sync step: runs the sync while the scheduler is started. */
    public void runSync() {
        if (started) {
            sync.run();
        }
    }
}
