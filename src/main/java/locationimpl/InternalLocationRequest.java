package locationimpl;

/**
 * A location request as the location service takes it: the wanted interval and priority.
 */
public final class InternalLocationRequest {
    public final long intervalMillis;
    public final int priority;

    public InternalLocationRequest(long intervalMillis, int priority) {
        this.intervalMillis = intervalMillis;
        this.priority = priority;
    }
}
