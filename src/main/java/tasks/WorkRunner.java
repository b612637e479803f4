/*
 * Owns one scheduled thread pool shared by every queue it creates; the companion lazily builds one
 * two-thread runner for the app.
 */
package tasks;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

/** Runs the tasks of its WorkQueues on a small scheduled pool of daemon threads. */
public final class WorkRunner {
    public static final Companion Companion = new Companion();
    public static final Logger logger = Logger.getLogger(WorkRunner.class.getName());

    public final ScheduledExecutorService executor;

    public WorkRunner(int threads) {
        this.executor = Executors.newScheduledThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "WorkRunner");
            // Daemon threads, so pending work never keeps the JVM from exiting.
            thread.setDaemon(true);
            return thread;
        });
    }

    public WorkQueue newQueue(String name) {
        return new WorkQueue(this, name);
    }

    /** Holds the shared runner. */
    public static final class Companion {
        private WorkRunner instance;

        /**
         * Synchronized so that concurrent first calls still create a single runner; later calls
         * return that same one.
         */
        public synchronized WorkRunner getInstance() {
            if (instance == null) {
                instance = new WorkRunner(2);
            }
            return instance;
        }
    }
}
