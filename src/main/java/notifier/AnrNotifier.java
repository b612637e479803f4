/*
 * Keeps one process-wide list of change listeners and runs each of them, in registration order and
 * on the calling thread, whenever notifyChanged is called.
 */
package notifier;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered listeners that the stored ANRs changed (one was added or removed). */
public final class AnrNotifier {
    private static final AnrNotifier INSTANCE = new AnrNotifier();

    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    private AnrNotifier() {
    }

    public static AnrNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(Runnable listener) {
        // addIfAbsent keeps a listener registered twice from running twice per change.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
