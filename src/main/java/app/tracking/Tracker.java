package app.tracking;

/**
 * The one tracker of the process: while active, what it tracks goes to its listener.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public volatile boolean active;
    public volatile Listener listener;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Starts tracking into listener. */
    public void start(Listener listener) {
        this.listener = listener;
        this.active = true;
    }

    /** Hands event on while active. */
    public void track(Object event) {
        Listener current = listener;
        if (active && current != null) {
            current.onEvent(event);
        }
    }
}
