/*
 * Travel-mode radio listener shared by three screens, and its untyped constructor arguments mean
 * different things in each mode. Mode 0 (ModalFragment) and the other modes
 * (RecoveryEmailFragment) animate the group and find the list item whose id equals the checked
 * location button. They then request driving or walking directions from the user's position to
 * that item and pass the reply to DirectionsResponseCallback with tag 1 or 3. Mode 1 reads binding
 * as a StoreDirectoryFragment, fragment as a Transition and items as StoreData, and hands the work
 * to requestDirections. Every branch then sets the checked button to 64 dp and the others to 48
 * dp.
 */
package com.torlarel.app.fragment

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.GoodtoGo.finder.R
import com.google.android.gms.maps.model.LatLng
import com.torlarel.app.activity.DirectionsResponseCallback
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem
import com.torlarel.app.dialog.ListItem
import com.torlarel.app.login.v3.RecoveryEmailFragment
import com.torlarel.app.model.StoreData
import databinding.ItemModalMapListBinding as GameBinding
import app.api.ServiceFactory
import app.core.MapUtils

class RouteModeCheckListener(
    private val binding: Any,
    private val fragment: Any,
    private val items: Any,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener
{
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when(mode) {
            0 -> {
                val modalBinding = binding as GameBinding
                val frag = fragment as ModalFragment
                val itemList = items as List<ListItem>
                // The transition has to start before the heights change below so that
                // AutoTransition animates the resize.
                TransitionManager.beginDelayedTransition(modalBinding.travelModeGroup, AutoTransition())
                val selectedId = modalBinding.locationGroup.checkedRadioButtonId
                // If no item id equals the checked location id, for example -1 when nothing is
                // checked, no directions are requested, but the buttons are still resized.
                val item = itemList.firstOrNull { it.id == selectedId }
                if (item != null) {
                    // Any button other than R.id.drive maps to walking.
                    val mode = if(checkedId == R.id.drive) "driving" else "walking"
                    val origLatLng = LatLng(frag.presenter.latitude, frag.presenter.longitude)
                    val destLatLng = LatLng(item.latitude.toDouble(), item.longitude.toDouble())
                    // fails fast when the service was never injected
                    frag.paymentCallbacks
                    val url = MapUtils.buildDirectionsUrl(frag.requireContext(), mode, origLatLng, destLatLng)
                    // enqueue returns at once, and the route is drawn later by
                    // DirectionsResponseCallback.
                    ServiceFactory.api().getDirections(url).enqueue(DirectionsResponseCallback(mode, modalBinding, frag, 1) as retrofit2.Callback<com.torlarel.app.map.model.Directions>)
                }
                for (i in (0 until group.childCount)) {
                    val view = group.getChildAt(i) as RadioButton
                    val params = view.layoutParams
                    // Example: checking drive makes drive 64 dp and walk 48 dp, each converted to
                    // pixels for the screen density.
                    params.height = HorizontalSliderItem.dpToPx(frag.getContext(), if (view.id == checkedId) 64 else 48)
                    view.requestLayout()
                }
            }
            1 -> {
                val frag = binding as StoreDirectoryFragment
                val transition = fragment as Transition
                val storeData = items as StoreData
                TransitionManager.beginDelayedTransition(frag.binding.navigationContainer, transition)
                val mode = if(checkedId == R.id.drive) "driving" else "walking"
                frag.requestDirections(storeData, mode)
                for (i in (0 until group.childCount)) {
                    val view = group.getChildAt(i) as RadioButton
                    val params = view.layoutParams
                    params.height = HorizontalSliderItem.dpToPx(frag.getContext(), if (view.id == checkedId) 64 else 48)
                    view.requestLayout()
                }
            }
            else -> {
                val modalBinding = binding as GameBinding
                val frag = fragment as RecoveryEmailFragment
                val itemList = items as List<ListItem>
                TransitionManager.beginDelayedTransition(modalBinding.travelModeGroup, AutoTransition())
                val selectedId = modalBinding.locationGroup.checkedRadioButtonId
                val item = itemList.firstOrNull{x -> x.id == selectedId}
                if (item != null) {
                    val mode = if(checkedId == R.id.drive) "driving" else "walking"
                    // The origin comes from locationManager here, where mode 0 uses presenter.
                    val origLatLng = LatLng(frag.locationManager.latitude, frag.locationManager.longitude)
                    val destLatLng = LatLng(item.latitude.toDouble(), item.longitude.toDouble())
                    // fails fast when the service was never injected
                    frag.rtService
                    val url = MapUtils.buildDirectionsUrl(frag.requireContext(), mode, origLatLng, destLatLng)
                    ServiceFactory.api().getDirections(url).enqueue(DirectionsResponseCallback(mode, modalBinding, frag, 3) as retrofit2.Callback<com.torlarel.app.map.model.Directions>)
                }
                for (i in (0 until group.childCount)) {
                    val view = group.getChildAt(i) as RadioButton
                    val params = view.layoutParams
                    params.height = HorizontalSliderItem.dpToPx(frag.getContext(), if (view.id == checkedId) 64 else 48)
                    view.requestLayout()
                }
            }
        }
    }
}
