package app.apicall;

import android.os.Looper;

/**
 * Holds a listener for the looper it is called on. key is cleared when the listener is released.
 */
public final class ListenerHandle {
    public final Looper looper;
    public volatile Object listener;
    public volatile ListenerHandleKey key;

    public ListenerHandle(Looper looper, Object listener, String typeName) {
        this.looper = looper;
        this.listener = listener;
        this.key = new ListenerHandleKey(listener, typeName);
    }

    /** Releases the listener; later registrations through this handle fail. */
    public final void clear() {
        this.listener = null;
        this.key = null;
    }
}
