package app.store

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.torlarel.app.model.AppVersion

/**
 * Takes the store map once it is ready: keeps it in the fragment, shows the user's position when
 * location is usable, opens a store's details when its marker is tapped, and draws the stores that
 * arrived before the map did. [version] is the app configuration read when the view was created.
 */
class MapReadyCallbackImpl(
    val fragment: StoreMapFragment,
    val version: AppVersion?
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.gMap = map
        map.uiSettings.isMapToolbarEnabled = false
        if (fragment.isLocationEnabled()) {
            map.enableMyLocation()
        }
        map.setOnMarkerClickListener { marker ->
            // The place is found by its marker's position, as the markers were placed.
            val place = fragment.cachedMarkers.firstOrNull {
                it.store.latitude == marker.position.latitude && it.store.longitude == marker.position.longitude
            }
            if (place != null) {
                fragment.showStore(place, marker)
                fragment.selectedPlace = place
            }
            place != null
        }
        val loaded = fragment.storeViewModel.loadingStateFlow.value
        if (loaded != null && fragment.markers.isEmpty()) {
            StoreMapUpdater(fragment, 1).invoke(loaded)
        }
    }
}
