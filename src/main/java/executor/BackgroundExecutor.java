package executor;

/**
 * Runs the SDK's background work on its shared background executor.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        ExecutorProvider.getBackgroundExecutor().execute(task);
    }
}
