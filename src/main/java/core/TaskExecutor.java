package core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Shows the SDK's presentations (in-app notifications, prompts) one at a time, on the main
 * thread. A presentation that puts something on screen sets {@link #isShowing}; while it is set,
 * new presentations wait in line, and {@link #dismiss()} lets the next one through.
 */
public final class TaskExecutor {

    private static TaskExecutor instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ArrayDeque<Runnable> waiting = new ArrayDeque<>();

    /** True while a presentation has been posted to the main thread and has not run yet. */
    private boolean pending;

    /** True while a presentation is on screen; cleared when it goes away. */
    public volatile boolean isShowing;

    private TaskExecutor() {
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /** Runs presentation on the main thread now, or after the one on screen has gone. */
    public synchronized void execute(Runnable presentation) {
        if (isShowing || pending) {
            waiting.add(presentation);
        } else {
            post(presentation);
        }
    }

    private void post(final Runnable presentation) {
        pending = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    presentation.run();
                } finally {
                    ranPosted();
                }
            }
        });
    }

    private synchronized void ranPosted() {
        pending = false;
        if (!isShowing) {
            Runnable next = waiting.poll();
            if (next != null) {
                post(next);
            }
        }
    }

    /** The presentation on screen has gone: the next one waiting, if any, runs. */
    public synchronized void dismiss() {
        isShowing = false;
        if (pending) {
            return;
        }
        Runnable next = waiting.poll();
        if (next != null) {
            post(next);
        }
    }
}
