package tasks;

/**
 * Work that returns a result, possibly null, and may fail with any exception.
 */
public interface Task {
    Object execute() throws Exception;
}
