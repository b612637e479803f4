package app.task;

/**
 * A job that is handed to a scheduler or an executor and run there.
 */
public interface TaskCommand extends Runnable {
}
