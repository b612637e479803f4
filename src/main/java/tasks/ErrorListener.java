package tasks;

/**
 * Told of an error of a step.
 */
public interface ErrorListener {
    void onError(Throwable error);
}
