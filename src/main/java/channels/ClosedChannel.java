package channels;

/**
 * The closed state of a channel; closeCause is null when it was closed normally.
 */
public final class ClosedChannel {
    public final BufferedChannel channel;
    public final Throwable closeCause;

    public ClosedChannel(BufferedChannel channel, Throwable closeCause) {
        this.channel = channel;
        this.closeCause = closeCause;
    }
}
