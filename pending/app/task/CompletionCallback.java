package app.task;

/**
 * Called once an operation has finished, whether it succeeded or failed.
 */
public interface CompletionCallback {

    void onComplete(Operation operation);
}
