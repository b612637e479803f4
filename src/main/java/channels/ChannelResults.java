package channels;

/**
 * Shared read results.
 */
public final class ChannelResults {
    /** The read result of an empty channel. */
    public static final SentinelType SENTINEL = new SentinelType();

    private ChannelResults() {
    }
}
