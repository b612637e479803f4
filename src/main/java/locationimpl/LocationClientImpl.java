package locationimpl;

import java.util.HashMap;
import java.util.Map;

import client.LocationClientApi;

/**
 * The connected location client: its service, and one callback transport per listener key
 * (callbacks), guarded by that map's lock.
 */
public class LocationClientImpl extends LocationClientApi {
    public final Map callbacks = new HashMap();
    private final LocationService service;

    public LocationClientImpl(LocationService service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
