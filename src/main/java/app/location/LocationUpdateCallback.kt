package app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * The callback that [LocationTracker] registers with the fused location client: the newest
 * location of each result becomes the tracker's last known location.
 */
class LocationUpdateCallback(
    val tracker: LocationTracker
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        tracker.lastLocation = location
    }
}
