package app.dispatch3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Queues report uploads and runs them one by one while started. A failed upload is put back and
 * tried again on the next start, up to MAX_ATTEMPTS times in all.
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
