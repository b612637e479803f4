package app.task;

/**
 * Work whose outcome comes later; TaskResult is the outcome once known.
 */
public abstract class PendingTask {
    /** Whether the outcome is known (a result, a failure or a cancellation). */
    public abstract boolean isComplete();
}
