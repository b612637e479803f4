package app.locationservice;

import app.apicall.ListenerHandle;
import location.LocationCallbackStub;

/** The binder callback of one location listener; results go through its dispatcher. */
public final class LocationCallbackWrapper extends LocationCallbackStub {
    public final LocationDispatcher dispatcher;

    public LocationCallbackWrapper(ListenerHandle handle) {
        super();
        this.dispatcher = new LocationDispatcher(handle.looper, handle.listener);
    }
}
