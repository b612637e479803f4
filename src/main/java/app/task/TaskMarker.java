package app.task;

/**
 * Told when a task is done, to forget what waited for it.
 */
public interface TaskMarker {
    void removeEntry(TaskContext context);
}
