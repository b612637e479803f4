package locationimpl;

/**
 * One change to the location update registrations: operation 1 registers, 2 removes. It names
 * the request, the transport that gets results, the callback told of the outcome and the
 * listener's id.
 */
public final class LocationRequestUpdate {
    public final int operation;
    public final InternalLocationRequest request;
    public final Object pendingIntent;
    public final LocationCallbackTransport transport;
    public final Object listenerTransport;
    public final Object callback;
    public final String listenerId;

    public LocationRequestUpdate(int operation, InternalLocationRequest request, Object pendingIntent, LocationCallbackTransport transport, Object listenerTransport, Object callback, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.pendingIntent = pendingIntent;
        this.transport = transport;
        this.listenerTransport = listenerTransport;
        this.callback = callback;
        this.listenerId = listenerId;
    }
}
