package app.location;

import android.location.Location;

/** Receives the locations of a LocationClient.requestLocationUpdates registration. */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
