package app.task;

/**
 * The task that a continuation or completion listener is run for.
 */
public interface TaskContext {
}
