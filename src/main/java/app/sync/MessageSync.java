package app.sync;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends the chat messages that wait to be sent. The chat services register what each sync runs;
 * sync runs them on one background thread, and calls that come while a sync is queued join it.
 */
public final class MessageSync {
    private static MessageSync instance;

    private final CopyOnWriteArrayList<Runnable> jobs = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "ibg-message-sync"));
    private final AtomicBoolean queued = new AtomicBoolean();

    private MessageSync() {
    }

    public static synchronized MessageSync getInstance() {
        if (instance == null) {
            instance = new MessageSync();
        }
        return instance;
    }

    /** Adds a job that every sync runs (once, however often it is added). */
    public void register(Runnable job) {
        jobs.addIfAbsent(job);
    }

    public void unregister(Runnable job) {
        jobs.remove(job);
    }

    /** Queues a sync unless one is queued already; a failing job is logged and the rest run. */
    public void sync() {
        if (!queued.compareAndSet(false, true)) {
            return;
        }
        executor.execute(() -> {
            queued.set(false);
            for (Runnable job : jobs) {
                try {
                    job.run();
                } catch (RuntimeException e) {
                    com.bumptech.glide.f_2.n("IBG-Chats", "Syncing messages failed", e);
                }
            }
        });
    }
}
