package com.instabug.library.util;

import android.os.SystemClock;

/**
 * Runs a task at most once per timeout: a call that comes sooner than the timeout after the last
 * run is dropped.
 */
public class TaskDebouncer {
    private final long timeoutMillis;
    private long lastRun;

    public TaskDebouncer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public synchronized void debounce(Runnable task) {
        long now = SystemClock.elapsedRealtime();
        if (lastRun != 0 && now - lastRun < timeoutMillis) {
            return;
        }
        lastRun = now;
        task.run();
    }

    /**
     * Lets the next call run at once.
     */
    public synchronized void resetLastRun() {
        lastRun = 0;
    }
}
