/*
 * Runs loading jobs on a fixed number of daemon threads that all carry the pool's name, passing
 * execute and shutdown straight to the pool.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A named pool of worker threads for loading jobs.
 */
public final class WorkExecutor implements java.util.concurrent.Executor {
    public final String name;
    private final ExecutorService delegate;

    public WorkExecutor(String name, int threads) {
        this.name = name;
        this.delegate = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name);
            // Daemon threads do not keep the JVM from exiting while jobs wait or run.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    public void shutdown() {
        delegate.shutdown();
    }
}
