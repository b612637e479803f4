package listener;

/**
 * Identifies a registered listener: the listener object (a) and its type name (b). Equal keys
 * name the same registration.
 */
public final class ListenerKey {
    public final Object a;
    public final String b;

    public ListenerKey(Object listener, String type) {
        this.a = listener;
        this.b = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey that = (ListenerKey) other;
        return a == that.a && b.equals(that.b);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + b.hashCode();
    }
}
