package actor;

/**
 * Told when the scope of an actor completes; cause is null on normal completion.
 */
public interface CompletionHandler {
    void onComplete(Throwable cause);
}
