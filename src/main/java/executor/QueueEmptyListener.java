/*
 * Called by NamedExecutor with its name after a task, once its queue is empty.
 */
package executor;

public interface QueueEmptyListener {
    void onQueueEmpty(String name);
}
