package channels;

/**
 * The reading side of a channel. poll takes the next element without waiting: the element,
 * tokens.ChannelTokens.EMPTY when none is queued, or a ClosedToken once the channel is closed and
 * drained.
 */
public interface ReceiveChannel {
    Object poll();
}
