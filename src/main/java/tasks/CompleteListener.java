package tasks;

/**
 * Told that a task completed (whatever its outcome).
 */
public interface CompleteListener {
    void onComplete(Object task);
}
