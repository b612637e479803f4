package jobs;

/**
 * A result that several parties share: one completes it, the others read its state. getTail is
 * the current state: ChannelBase.ACTIVE while nothing has been set, afterwards the value or a
 * CloseToken carrying the error.
 */
public interface SharedState {
    Object getTail();
}
