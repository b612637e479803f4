package callbacks;

/**
 * Told of a failure of the job it was handed to.
 */
public interface Callback {
    void onError(Exception e);
}
