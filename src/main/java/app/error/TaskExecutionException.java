package app.error;

/**
 * A runtime failure raised while running an ML Kit task, wrapped with a message.
 */
public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
