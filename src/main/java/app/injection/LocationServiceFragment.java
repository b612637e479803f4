package app.injection;

import app.location.LocationTracker;
import app.network.ServiceHolder;

/**
 * Base for a screen that needs the backend and the device location. It is variant 0 of
 * BaseHiltFragment: injectFragment casts its component to micHandler and fills both fields below
 * from the app component (endpointService and storage), before the subclass's views are built.
 */
public abstract class LocationServiceFragment extends BaseHiltFragment {
    /** The backend services; set by injectFragment, null until the fragment is attached. */
    public ServiceHolder serviceHolder;
    /** Tracks the device location; set by injectFragment, null until the fragment is attached. */
    public LocationTracker locationTracker;

    protected LocationServiceFragment() {
        super(0);
    }
}
