package channels;

/**
 * A channel that can be sent to and closed.
 */
public interface SendChannel {
    /** Queues element; see BufferedChannel.trySendInternal for the answers. */
    Object trySendInternal(Object element);

    boolean close(Throwable cause);
}
