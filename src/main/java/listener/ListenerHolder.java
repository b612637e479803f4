package listener;

/**
 * Holds a registered listener until it is released; c is its key, null once released (a dead
 * listener).
 */
public final class ListenerHolder {
    public volatile Object listener;
    public volatile ListenerKey c;

    public ListenerHolder(Object listener, String type) {
        this.listener = listener;
        this.c = new ListenerKey(listener, type);
    }

    public void clear() {
        this.listener = null;
        this.c = null;
    }
}
