package app.task;

/**
 * A task failed; the cause is its failure.
 */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
