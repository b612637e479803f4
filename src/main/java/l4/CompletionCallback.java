package l4;

/**
 * Hears how a piece of work ends: its result, its failure, and that it finished either way.
 */
public interface CompletionCallback {

    void onResult(Object result);

    void onFailure(Object failure);

    void onFinish();
}
