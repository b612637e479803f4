package channels;

/**
 * The closing side of a channel: after close no element can be sent; cause (or null) tells why.
 * Returns false when the channel was already closed.
 */
public interface ChannelImpl {
    boolean close(Throwable cause);
}
