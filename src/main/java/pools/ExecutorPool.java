package pools;

import java.util.concurrent.ThreadPoolExecutor;

import executor.ExecutorProvider;

/**
 * The SDK's shared executors by use; ioExecutor runs disk and database work on the SDK's pool.
 */
public final class ExecutorPool {

    private static ExecutorPool instance;

    public final ThreadPoolExecutor ioExecutor;

    private ExecutorPool() {
        this.ioExecutor = ExecutorProvider.getInstance().threadPoolExecutor;
    }

    public static synchronized ExecutorPool getInstance() {
        if (instance == null) {
            instance = new ExecutorPool();
        }
        return instance;
    }
}
