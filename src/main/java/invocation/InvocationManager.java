package invocation;

import android.view.MotionEvent;

import app.core5.GestureHandler;
import app.registry.ListenerRegistry;
import app.registry.RegistryListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the invocation events the SDK reacts to and the listeners that watch for them.
 * currentHandler holds the handler that opened the SDK last. A listener that sees its gesture
 * invokes the SDK through this manager, which hands the request on as Instabug.show does.
 */
public final class InvocationManager implements SdkInvoker {
    private static InvocationManager instance;

    /** Watches for one kind of invocation gesture. */
    public interface Listener {
        void listen();

        void sleep();
    }

    public final AtomicReference currentHandler = new AtomicReference();
    private final List<Listener> listeners = new ArrayList<>();
    private InvocationEvent[] invocationEvents;
    private boolean listening;

    private InvocationManager() {
        setInvocationEvents(InvocationEvent.SHAKE, InvocationEvent.TWO_FINGER_SWIPE_LEFT);
    }

    public static synchronized InvocationManager getInstance() {
        if (instance == null) {
            instance = new InvocationManager();
        }
        return instance;
    }

    public synchronized InvocationEvent[] getInvocationEvents() {
        return invocationEvents == null ? null : invocationEvents.clone();
    }

    /** Sets the events and puts a listener in place for each one that has its own. */
    public synchronized void setInvocationEvents(InvocationEvent... events) {
        invocationEvents = events == null ? null : events.clone();
        for (Listener listener : new ArrayList<>(listeners)) {
            removeListener(listener);
        }
        for (InvocationEvent event : events == null ? new InvocationEvent[0] : events) {
            if (event == InvocationEvent.SHAKE) {
                addListener(new ShakeListener(this));
            } else if (event == InvocationEvent.TWO_FINGER_SWIPE_LEFT) {
                addListener(new GestureHandler(this));
            }
        }
    }

    /** Opens the SDK for the invoker that the listener registry holds (the bug reporter). */
    @Override
    public void invoke(Object trigger) {
        RegistryListener invoker = (RegistryListener) ((AtomicReference) ListenerRegistry.getInstance().activeReference).get();
        if (invoker != null) {
            invoker.onResult(trigger);
        }
    }

    /** Hands a touch of the screen in front to the gesture listeners. */
    public synchronized void handle(MotionEvent event) {
        for (Listener listener : listeners) {
            if (listener instanceof GestureHandler) {
                ((GestureHandler) listener).handle(event);
            }
        }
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
