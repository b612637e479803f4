package channels;

/**
 * A BufferedChannel for a message queue; onUndelivered, when set, gets each element that is
 * dropped without being received.
 */
public class QueueChannel extends BufferedChannel {
    public final kotlin.jvm.functions.Function1 onUndelivered;

    public QueueChannel(int capacity, kotlin.jvm.functions.Function1 onUndelivered) {
        super(capacity);
        this.onUndelivered = onUndelivered;
    }
}
