package app.registration;

import app.apicall.ListenerHandle;

/**
 * The register step of a listener registration: which client registers, the function that
 * undoes it, the listener's handle and the request to send. kind tells the request type (9 is
 * location updates).
 */
public final class RegistrationAction {
    public final Object client;
    public final Object unregisterFunction;
    public final ListenerHandle handle;
    public final Object request;
    public final int kind;

    public RegistrationAction(Object client, Object unregisterFunction, ListenerHandle handle, Object request, int kind) {
        this.client = client;
        this.unregisterFunction = unregisterFunction;
        this.handle = handle;
        this.request = request;
        this.kind = kind;
    }

    /** Whether the listener is still registered (its handle still has a key). */
    public boolean isActive() {
        return handle.key != null;
    }
}
