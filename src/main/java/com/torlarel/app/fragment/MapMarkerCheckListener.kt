/*
 * Radio-group listener that redraws the store markers when a location is picked. It clears the map
 * and adds one marker per list item at that item's latitude and longitude. The item whose id
 * equals the checked button gets markerIcon, and the rest get storeLocationIcon. It then sets
 * every travel-mode button back to 48 dp. Mode 0 takes the context from a ModalFragment and other
 * modes from a RecoveryEmailFragment; the steps are otherwise the same.
 */
package com.torlarel.app.fragment

import android.widget.RadioButton
import android.widget.RadioGroup
import app.injection.BaseHiltFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem
import com.torlarel.app.dialog.ListItem
import com.torlarel.app.login.v3.RecoveryEmailFragment
import databinding.GameBinding

class MapMarkerCheckListener(
    private val googleMap: GoogleMap,
    private val itemList: List<ListItem>,
    private val markerIcon: BitmapDescriptor,
    private val storeLocationIcon: BitmapDescriptor,
    private val binding: GameBinding,
    private val fragment: BaseHiltFragment,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener
{
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when(mode) {
            0 -> {
                val frag = fragment as ModalFragment
                // clear() removes every marker, so each check rebuilds the whole set instead of
                // swapping a single icon.
                googleMap.clear()
                for(item in itemList) {
                    val latLng = LatLng(item.latitude.toDouble(), item.longitude.toDouble())
                    val markerOptions = MarkerOptions()
                    // This relies on each item's id being the same as its radio button's id; if
                    // none match, every marker uses storeLocationIcon.
                    markerOptions.icon(if(checkedId == item.id) markerIcon else storeLocationIcon)
                    markerOptions.position(latLng)
                    googleMap.addMarker(markerOptions)
                }
                val layout = binding.travelModeGroup
                for(i in (0 until layout.childCount)) {
                    val view = layout.getChildAt(i) as RadioButton
                    val params = view.layoutParams
                    // Every button gets the same 48 dp here, which undoes any larger height set
                    // earlier on the selected travel mode.
                    params.height = HorizontalSliderItem.dpToPx(frag.getContext(), 48)
                    view.requestLayout()
                }
            }
            else -> {
                val frag = fragment as RecoveryEmailFragment
                googleMap.clear()
                for(item in itemList) {
                    val latLng = LatLng(item.latitude.toDouble(), item.longitude.toDouble())
                    val markerOptions = MarkerOptions()
                    markerOptions.icon(if(checkedId == item.id) markerIcon else storeLocationIcon)
                    markerOptions.position(latLng)
                    googleMap.addMarker(markerOptions)
                }
                val layout = binding.travelModeGroup
                for(i in (0 until layout.childCount)) {
                    val view = layout.getChildAt(i) as RadioButton
                    val params = view.layoutParams
                    params.height = HorizontalSliderItem.dpToPx(frag.getContext(), 48)
                    view.requestLayout()
                }
            }
        }
    }
}
