package app.store

import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.databinding.LocationOffBinding

/**
 * Answer of the store map's location permission request. Granted with location services on: the
 * tracker starts, the map shows the user's position and the "location off" banner hides. Any other
 * answer tells the user why location is needed and leaves the banner up.
 */
class LocationPermissionListener(
    val fragment: StoreMapFragment
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        val activity = fragment.activity ?: return
        if (granted && fragment.isLocationEnabled()) {
            fragment.locationManager.startLocationUpdates()
            if (fragment.isMapReady()) {
                fragment.gMap.enableMyLocation()
            }
            (fragment.binding.locationOff as LocationOffBinding).root.visibility = View.GONE
        } else {
            fragment.locationManager.handleLocationServicesDisabled(activity)
        }
    }
}
