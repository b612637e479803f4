package executor;

/**
 * The two monitored lifecycle events of a task run by an executor.
 */

public enum TaskEvent {
    /**
     * The task was taken from the queue and is about to run.
     */
    DEQUEUED,
    /**
     * The task has finished running.
     */
    COMPLETED
}
