package locationimpl;

import listener.ListenerHolder;

/**
 * Carries location results from the service to one registered listener.
 */
public final class LocationCallbackTransport {
    public final ListenerHolder listenerHolder;

    public LocationCallbackTransport(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}
