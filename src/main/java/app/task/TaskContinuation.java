package app.task;

import java.io.IOException;

/**
 * Turns the outcome of a finished task into a value.
 */
public interface TaskContinuation {
    Object then(PendingTask task) throws IOException;
}
