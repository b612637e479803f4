package app.observe;

import java.util.HashMap;
import java.util.Map;

/**
 * The observers of a camera's state, each by the wrapper that delivers to it. Callers lock the
 * map itself while they change it, so an observer is added or taken out whole.
 */
public final class ObserverRegistry {
    public final Map observers = new HashMap();

    /** Registers the observer with its wrapper, returning the wrapper it had before, if any. */
    public Object add(Object observer, Object wrapper) {
        synchronized (observers) {
            return observers.put(observer, wrapper);
        }
    }

    /** Takes the observer out, returning its wrapper, or null when it was not registered. */
    public Object remove(Object observer) {
        synchronized (observers) {
            return observers.remove(observer);
        }
    }
}
