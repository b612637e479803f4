package app.store

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap

/**
 * Shows the user's position and the map's "my location" button. Callers check first that fine
 * location is granted (StoreMapFragment.isLocationEnabled).
 */
@SuppressLint("MissingPermission")
fun GoogleMap.enableMyLocation() {
    isMyLocationEnabled = true
    uiSettings.isMyLocationButtonEnabled = true
}
