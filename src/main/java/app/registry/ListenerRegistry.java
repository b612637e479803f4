package app.registry;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the listener waiting for the current request (activeReference) and the one queued for the
 * next (pendingReference).
 */
public final class ListenerRegistry {

    private static ListenerRegistry instance;

    public Object activeReference = new AtomicReference<RegistryListener>(null);
    public Object pendingReference = new AtomicReference<RegistryListener>(null);

    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    /** Makes listener the one waiting for the current request. */
    public void setActive(RegistryListener listener) {
        ((AtomicReference) activeReference).set(listener);
    }
}
