/*
 * Applies observed values to the store map screen, and the constructor's type decides how the
 * incoming value is read. Type 0 reads a Boolean for the progress bar, 1 a list of places, 2 an id
 * and favorite pair, and any other type a map of chosen filter options. The place-list path does
 * most of the work. It refills the fragment's cached places and marker list, and it ranks places
 * by distance from the location manager when location is on. It also builds tinted default marker
 * bitmaps and adds one marker per place when the map is ready. The favorite path looks places up
 * in that cache, so it expects the list path to have filled it first.
 */
package app.store

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.GoodtoGo.finder.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.torlarel.app.store.models.Place
import app.core.MapUtils
import app.databinding.ItemStoreDetailMapBinding
import app.databinding.ToolbarBinding
import com.google.android.material.tabs.TabLayout
import com.torlarel.app.customView.RTToolbar
import app.camera.MediaUtils
import app.dialogs.AppConfig
import app.game.ClickDispatcher
import app.reporting2.SnackbarUtils
import common.ScreenshotUtilsKt
import kotlin.jvm.internal.Lambda

class StoreMapUpdater(
        private val fragment: StoreMapFragment,
        private val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
        override fun invoke(it: Any?) {
                when (type) {
                        0 -> {
                                // A non-null Boolean is required, because the cast fails on
                                // anything else.
                                fragment.binding.progressBar.visibility = if ((it as Boolean)) View.VISIBLE else View.GONE
                        }
                        1 -> {
                                val mapStores = it as List<Place>
                                // An empty list hides the store detail card and shows a snackbar,
                                // then still runs the reset below, so old markers are cleared.
                                if (mapStores.isEmpty()) {
                                        (fragment.binding.storeDetail as ItemStoreDetailMapBinding).root.visibility = View.GONE
                                        // The duration of 4000 is taken as milliseconds. Tab
                                        // position 0 gets the no-stores text and any other tab
                                        // gets the no-favorites text.
                                        val snackbar = Snackbar.make(fragment.requireActivity().findViewById<View>(R.id.parentContainer),
                                                if ((fragment.binding.storeTabs as TabLayout).selectedTabPosition == 0) {
                                                        "No stores were found."
                                                } else {
                                                        "No favorites saved."
                                                },
                                                4000
                                        )
                                        snackbar.setAnchorView(R.id.snackbar_anchor)

                                        // The Reset Filters action is offered only once the view
                                        // model's store list holds a value.
                                        if (fragment.storeViewModel.storeList.value != null) {
                                                snackbar.setAction("Reset Filters", ClickDispatcher(fragment, 7))
                                        }
                                        SnackbarUtils.styleSnackbar(fragment.requireActivity().applicationContext, snackbar)
                                        snackbar.show()
                                }

                                // The previous selection and marker callback are dropped before
                                // the new list is drawn.
                                fragment.selectedPlace = null
                                fragment.markerCallback = null
                                fragment.cachedMarkers.clear()
                                // cachedMarkers holds every place even when the map is not ready,
                                // and the favorite path finds places here by id.
                                fragment.cachedMarkers.addAll(mapStores)
                                // Until the map is ready the stores are only listed; MapReadyCallbackImpl
                                // draws them on the map once it comes.
                                if (fragment.isMapReady()) fragment.gMap.clear() //remove previous stores from map
                                fragment.markers.clear() //empty markers array
                                // The user's coordinates serve both as the origin of every
                                // distance and as the camera target below.
                                val srcLocation = Location("src_loc")
                                srcLocation.longitude = fragment.locationManager.longitude
                                srcLocation.latitude = fragment.locationManager.latitude

                                if (fragment.isLocationEnabled()) {
                                        var minDistance = Float.MAX_VALUE //to set default store based on distance
                                        // Each place gets a display string and a numeric distance.
                                        // For distances 3.2, 1.5 and 4.0, the second place ends up
                                        // as nearestPlace.
                                        for (place in mapStores) {
                                                val destLocation = Location("dst_loc")
                                                try {
                                                        destLocation.longitude = place.store.longitude.toFloat().toDouble()
                                                        destLocation.latitude = place.store.latitude.toFloat().toDouble()
                                                } catch (e: Exception) {
                                                        // If reading the store coordinates throws, the place
                                                        // is given the user's own position, so its distance
                                                        // is 0.
                                                        destLocation.longitude = srcLocation.longitude
                                                        destLocation.latitude = srcLocation.latitude
                                                }
                                                place.distString = MediaUtils.formatDistanceMiles(srcLocation, destLocation)
                                                place.distValue = MediaUtils.distanceBetween(srcLocation, destLocation)
                                                // The strict comparison keeps the earlier place on a
                                                // tie. nearestPlace is assigned only in this loop,
                                                // so with location off it keeps whatever it held
                                                // before.
                                                if (place.distValue < minDistance) {
                                                        minDistance = place.distValue
                                                        fragment.nearestPlace = place //keep the nearest store information
                                                }
                                        }

                                        // radius from the applied location filter, else the default region
                                        val radius = fragment.storeViewModel.storeList.value?.filter?.location?.radius?.toIntOrNull()
                                                ?: fragment.storeViewModel.defaultRadius
                                        // An empty southwest lets the camera zoom to the user. A
                                        // non-empty one skips that zoom once and is reset to "",
                                        // so the next list zooms again.
                                        if (fragment.storeViewModel.southwest.isNullOrEmpty()) {
                                                val zoomWidth = fragment.resources.displayMetrics.widthPixels
                                                // The zoom depends on the screen width in pixels and
                                                // the radius, for example the applied filter's "10"
                                                // parsed to 10. It runs only when the map is ready.
                                                if (fragment.isMapReady()) fragment.gMap.animateCamera(MapUtils.buildZoomUpdate(LatLng(srcLocation.latitude, srcLocation.longitude), zoomWidth, radius))
                                        } else {
                                                fragment.storeViewModel.southwest = ""
                                        }
                                }

                                // The resource has to inflate to a GradientDrawable, or the cast
                                // throws.
                                val drawable = ResourcesCompat.getDrawable(
                                        fragment.resources,
                                        R.drawable.ic_store_location,
                                        null
                                ) as GradientDrawable
                                drawable.setColor(Color.parseColor(AppConfig.primaryColor))
                                val defaultMarker = ScreenshotUtilsKt.gradientToBitmap(drawable)
                                val iconColor = Paint()
                                // SRC_IN replaces the colour of every opaque pixel with the
                                // primary colour and keeps its alpha, which tints the marker
                                // shape.
                                iconColor.colorFilter = PorterDuffColorFilter(
                                        Color.parseColor(AppConfig.primaryColor),
                                        PorterDuff.Mode.SRC_IN
                                )
                                val selectedDefaultBmp = ScreenshotUtilsKt.drawableResToBitmap(fragment.context, R.drawable.ic_location_marker_map)
                                // Canvas needs a mutable bitmap. The bitmap is drawn onto itself
                                // through the tinted paint, so selectedDefaultBmp itself becomes
                                // the tinted version.
                                val selectedMarker = Canvas(selectedDefaultBmp)
                                selectedMarker.drawBitmap(selectedDefaultBmp, 0f, 0f, iconColor)
                                // made at the first marker (the map's descriptor factory needs a ready map)
                                val defaultMarkerBdd by lazy { BitmapDescriptorFactory.fromBitmap(defaultMarker) }
                                for (place in mapStores) {
                                        val latLng = LatLng(place.store.latitude, place.store.longitude)
                                        val markerOptions = MarkerOptions()
                                        markerOptions.position(latLng)
                                        // Without a ready map there is no marker, but the place
                                        // still gets its icons and can still be shown.
                                        val marker: Marker? = if (fragment.isMapReady()) fragment.gMap.addMarker(markerOptions) else null //creates marker
                                        if (marker != null) {
                                                fragment.markers.add(marker)
                                        }

                                        if (place.store.map?.icon == null) { //custom marker not available thus set defaults
                                                // Every place with the default icon shares the same
                                                // two bitmap objects.
                                                place.defaultIcon = defaultMarker
                                                // Because of the safe call, the lazy descriptor is
                                                // not evaluated while marker is null.
                                                marker?.setIcon(defaultMarkerBdd)
                                                place.selectedIcon = selectedDefaultBmp
                                                // The nearest place is shown. When no place is
                                                // nearest, each place flagged default_store is shown
                                                // instead.
                                                if (place == fragment.nearestPlace || (fragment.nearestPlace == null && place.store.default_store)) {
                                                        fragment.showStore(place, marker)
                                                }
                                        } else { // load custom marker
                                                // The custom icon path gets true only for the
                                                // nearest place, and for a default store it gets
                                                // false.
                                                fragment.createMarkerIcon(
                                                        place,
                                                        marker,
                                                        place == fragment.nearestPlace
                                                )
                                        }
                                }

                                // Zooming to all markers happens only with location off, no
                                // nearest place, no single store pending and shouldRefresh set.
                                // Clearing shouldRefresh limits this to once.
                                if (fragment.markers.isNotEmpty() && fragment.nearestPlace == null
                                        && fragment.storeViewModel.loadSingleStoreOnStart == null && fragment.shouldRefresh && fragment.isLocationEnabled().not()) {
                                        fragment.zoomToMarkers(fragment.markers) // brings all the markers into view
                                        fragment.shouldRefresh = false
                                }
                        }
                        2 -> {
                                // first is the place id and second is its new favorite state.
                                val favorite = it as Pair<Int, Boolean>

                                (fragment.binding.storeDetail as ItemStoreDetailMapBinding).favToggle.isClickable = true
                                (fragment.binding.storeDetail as ItemStoreDetailMapBinding).favToggle.isChecked = favorite.second
                                // first throws if no cached place has this id.
                                fragment.cachedMarkers.first { it.id == favorite.first }.apply {
                                        this.store.user_favorite = favorite.second
                                        // The marker is matched by exact equality of its latitude
                                        // and longitude to the store's, and it is null when none
                                        // matches or the map is not ready.
                                        val marker = fragment.markers.firstOrNull {
                                                it.position.latitude == this.store.latitude && it.position.longitude == this.store.longitude
                                        }
                                        // The icon is rebuilt with false so it reflects the new
                                        // favorite flag.
                                        fragment.createMarkerIcon(this, marker, false)
                                }
                        }
                        else -> {
                                // Filter ids map to option entries whose value is true, false or
                                // null.
                                val storeFilters = it as Map<String, HashMap<Int, Boolean?>?>
                                // Only true entries count. For {"a": {0:true, 1:false}, "b": null,
                                // "c": {2:true, 3:null}} the total is 2.
                                val totalChosenOptions = storeFilters.keys.sumOf { filter ->
                                        if (storeFilters[filter].isNullOrEmpty()) {
                                                0
                                        } else {
                                                storeFilters[filter]?.keys?.count { optionKey ->
                                                        storeFilters[filter]?.get(optionKey) == true
                                                }
                                                        ?: 0
                                        }
                                }
                                ((fragment.binding.toolbar as ToolbarBinding).rootView as RTToolbar).setFilterCount(totalChosenOptions, true)
                        }
                }
        }
}
