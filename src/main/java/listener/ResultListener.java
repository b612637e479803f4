package listener;

import client.LocationClientApi;

/**
 * Registers for location updates with the connected location client; taskSource is completed
 * with the outcome.
 */
public interface ResultListener {
    void requestLocationUpdates(LocationClientApi api, Object taskSource);
}
