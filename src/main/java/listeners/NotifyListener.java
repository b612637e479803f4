package listeners;

/**
 * Told when a piece of work completed; exception is null on success.
 */
public interface NotifyListener {
    void completeCallback(Exception exception);
}
