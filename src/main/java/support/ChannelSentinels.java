package support;

/**
 * Results of BufferedChannel.trySendInternal: the element was queued (SUCCESS), or it was not
 * (FAILED); a closed channel answers with its ClosedChannel instead.
 */
public final class ChannelSentinels {
    public static final Object SUCCESS = new Object() {
        @Override
        public String toString() {
            return "SUCCESS";
        }
    };
    public static final Object FAILED = new Object() {
        @Override
        public String toString() {
            return "FAILED";
        }
    };

    private ChannelSentinels() {
    }
}
