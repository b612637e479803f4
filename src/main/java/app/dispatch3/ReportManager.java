package app.dispatch3;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.bugreport.BugUploader;
import app.bugs.BugMigrator;
import app.bugs.BugState;
import app.bugs.ReportSender;

/**
 * Queues report uploads and runs them one by one while started. A failed upload is put back and
 * tried again on the next start, up to MAX_ATTEMPTS times in all. The queue lives in memory; the
 * reports stored to be sent join it again when the app starts (queueStoredReports).
 */
public final class ReportManager {
    public static final int MAX_ATTEMPTS = 3;

    /** One report upload; returns whether it went through. */
    public interface Upload {
        boolean send();
    }

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final ArrayDeque<Upload> queue = new ArrayDeque<>();
    private boolean started;
    private int failures;

    public synchronized void enqueue(Upload upload) {
        queue.add(upload);
        if (started) {
            executor.execute(this::drain);
        }
    }

    public synchronized void start() {
        if (!started) {
            started = true;
            executor.execute(this::drain);
        }
    }

    /**
     * Queues again every stored bug report that waits to be sent (READY_TO_BE_SENT) or whose logs
     * wait (LOGS_READY_TO_BE_UPLOADED), in place of what the queue held (each report queued is
     * stored first), and starts.
     */
    public void queueStoredReports(Context context) {
        executor.execute(() -> {
            synchronized (this) {
                queue.clear();
                for (ReportSender report : new BugMigrator().fetchBugs(context)) {
                    if (report.bugState == BugState.READY_TO_BE_SENT || report.bugState == BugState.LOGS_READY_TO_BE_UPLOADED) {
                        queue.add(() -> BugUploader.send(report, context));
                    }
                }
            }
            start();
            executor.execute(this::drain);
        });
    }

    public synchronized void stop() {
        started = false;
    }

    /** Drops all queued uploads. */
    public synchronized void clear() {
        queue.clear();
    }

    /** Forgets earlier failures. */
    public synchronized void reset() {
        failures = 0;
    }

    public synchronized int size() {
        return queue.size();
    }

    private void drain() {
        while (true) {
            Upload next;
            synchronized (this) {
                if (!started || queue.isEmpty()) {
                    return;
                }
                next = queue.poll();
            }
            boolean sent;
            try {
                sent = next.send();
            } catch (RuntimeException e) {
                sent = false;
            }
            synchronized (this) {
                if (!sent) {
                    failures++;
                    if (failures < MAX_ATTEMPTS) {
                        queue.addFirst(next);
                    } else {
                        failures = 0;
                    }
                    // Stops after a failure; the next start tries again.
                    started = false;
                    return;
                }
                failures = 0;
            }
        }
    }
}
