package app.tracking;

/**
 * Hears the tracked events and hands each one to its callback; with no callback (detached) the
 * events are dropped.
 */
public final class Listener {
    /** Where tracked events go. */
    public interface Callback {
        void onEvent(Object event);
    }

    public volatile Callback callback;

    public Listener(Callback callback) {
        this.callback = callback;
    }

    public void onEvent(Object event) {
        Callback current = callback;
        if (current != null) {
            current.onEvent(event);
        }
    }
}
