package app.core;

/**
 * The event logger of one library (see FirelogOptions); one instance per set of options.
 */
public final class EventLogger {
    public final FirelogOptions options;

    public EventLogger(FirelogOptions options) {
        this.options = options;
    }
}
