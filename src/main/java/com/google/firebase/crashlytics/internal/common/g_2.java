package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The crash reporting controller's background worker: queued jobs run one after another on a
 * single thread, in the order they were queued, so records are written without blocking the
 * caller and never at the same time.
 */
public class g_2 {
    private final ExecutorService executor;

    public g_2() {
        this(Executors.newSingleThreadExecutor(job -> {
            Thread thread = new Thread(job, "crash-reporting-worker");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public g_2(ExecutorService executor) {
        this.executor = executor;
    }

    /** Queues the job behind the ones already queued; the result tells when it has run. */
    public Future<?> a(Runnable job) {
        return executor.submit(job);
    }
}
