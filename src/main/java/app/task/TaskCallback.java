package app.task;

/**
 * Marks the shared dispatchers that take part in the SDK's task callbacks (camera configuration
 * results, bug-report loading); the callbacks themselves are the types' own methods.
 */
public interface TaskCallback {
}
