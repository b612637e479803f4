package invocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the invocation events the SDK reacts to and the listeners that watch for them.
 * currentHandler holds the handler that opened the SDK last.
 */
public final class InvocationManager {
    private static InvocationManager instance;

    /** Watches for one kind of invocation gesture. */
    public interface Listener {
        void listen();

        void sleep();
    }

    public final AtomicReference currentHandler = new AtomicReference();
    private final List<Listener> listeners = new ArrayList<>();
    private InvocationEvent[] invocationEvents = {InvocationEvent.SHAKE};
    private boolean listening;

    public static synchronized InvocationManager getInstance() {
        if (instance == null) {
            instance = new InvocationManager();
        }
        return instance;
    }

    public synchronized InvocationEvent[] getInvocationEvents() {
        return invocationEvents == null ? null : invocationEvents.clone();
    }

    public synchronized void setInvocationEvents(InvocationEvent... events) {
        invocationEvents = events == null ? null : events.clone();
    }

    /** Adds a listener; it starts listening at once when the listeners are running. */
    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
        if (listening) {
            listener.listen();
        }
    }

    public synchronized void removeListener(Listener listener) {
        if (listeners.remove(listener) && listening) {
            listener.sleep();
        }
    }

    public synchronized void startListeners() {
        listening = true;
        for (Listener listener : listeners) {
            listener.listen();
        }
    }

    public synchronized void stopListeners() {
        listening = false;
        for (Listener listener : listeners) {
            listener.sleep();
        }
    }
}
