package app.holder;

import java.io.File;
import java.util.concurrent.Executor;

import app.analytics.DeferredRunnable;

/**
 * Sends the SDK's log files to the backend through its uploader (a TypedHolder of kind 10); with
 * no uploader, flushing does nothing.
 */
public final class LogsFlusher {
    public final Object uploader;
    private final Executor executor;

    public LogsFlusher(Object uploader, Executor executor) {
        this.uploader = uploader;
        this.executor = executor;
    }

    /** Queues the upload of the log files in logDirs on the flusher's executor. */
    public final void flush(File[] logDirs, String endpoint, String appVersion, String sessionId) {
        executor.execute(new DeferredRunnable(this, logDirs, endpoint, appVersion, sessionId));
    }
}
