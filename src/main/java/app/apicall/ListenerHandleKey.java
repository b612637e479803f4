/*
 * Lets a listener serve as a hash key. Two keys match only when they hold the very same listener
 * instance and equal type names, so distinct but equal listener objects stay apart.
 */
package app.apicall;

/**
 * Identifies a registered listener by the listener object and its type name.
 */
public final class ListenerHandleKey {
    public final Object listener;
    public final String typeName;

    public ListenerHandleKey(Object listener, String typeName) {
        this.listener = listener;
        this.typeName = typeName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListenerHandleKey)) {
            return false;
        }
        ListenerHandleKey other = (ListenerHandleKey) o;
        return listener == other.listener && typeName.equals(other.typeName);
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash rather than listener.hashCode() so that it agrees with the ==
        // test in equals.
        return System.identityHashCode(listener) * 31 + typeName.hashCode();
    }
}
