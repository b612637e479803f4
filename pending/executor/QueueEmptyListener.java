package executor;

/**
 * Told by a {@link NamedExecutor} when its last running task has finished.
 */
public interface QueueEmptyListener {

    void onQueueEmpty(String name);
}
