package tokens;

/**
 * Markers that channel reads return instead of an element.
 */
public final class ChannelTokens {
    /** Returned by ReceiveChannel.poll when no element is queued. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "EMPTY";
        }
    };

    private ChannelTokens() {
    }
}
