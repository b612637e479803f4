/*
 * Reacts to a bottom sheet's state changes and drag progress for one of several hosting screens,
 * chosen by kind. onStateChanged acts mainly when the sheet becomes hidden: it cancels or
 * dismisses a dialog, re-collapses the attachments sheet, pops the back stack, or resets the
 * directory sheet and clears its route data. The two store screens also show the scroll hint and
 * view3 only while the sheet is not hidden and its content can scroll further down. onSlide turns
 * the offset the library reports (-1 hidden, 0 collapsed, 1 expanded) into translation, alpha,
 * scale, corner radius and elevation for the two store screens; the other kinds ignore sliding.
 */
package app.ui.sheet

import android.view.View
import timber.log.Timber
import bugreport.AttachmentsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlarel.app.activity.NavigationBaseActivity
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem
import com.torlarel.app.fragment.StoreDetailFragment
import com.torlarel.app.fragment.StoreDirectoryFragment
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * kind selects the type target is cast to: 0 BottomSheetDialog, 1 BottomSheetDialogFragment, 2
 * AttachmentsFragment, 3 StoreDetailFragment, any other value StoreDirectoryFragment. A mismatched
 * target throws ClassCastException on the first callback.
 */
class SheetCallback(val target: Any, val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (kind) {
            0 -> {
                // Every state other than hidden is ignored; cancel() also fires the dialog's
                // cancel listener, which a plain dismiss would not.
                if (newState != BottomSheetBehavior.STATE_HIDDEN) return
                (target as BottomSheetDialog).cancel()
            }
            1 -> {
                if (newState != BottomSheetBehavior.STATE_HIDDEN) return
                (target as BottomSheetDialogFragment).dismiss()
            }
            // Unlike kinds 0 and 1, a hidden sheet is returned to collapsed rather than dismissed.
            2 -> { // AttachmentsFragment
                // When the fragment has no behavior, nothing happens and the sheet stays hidden.
                if (newState != BottomSheetBehavior.STATE_HIDDEN) return
                (target as AttachmentsFragment).bottomSheetBehavior?.let {
                    it.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
            3 -> { // StoreDetailFragment
                val fragment = target as StoreDetailFragment
                val binding = fragment.binding
                // canScrollVertically(1) is true while content remains below the current scroll
                // position; for example, once the scroll view reaches its bottom it turns false
                // and both views go GONE.
                val canScroll = binding.bottomSheetContainer.scrollView.canScrollVertically(1)
                val isBottomSheetVisible = newState != BottomSheetBehavior.STATE_HIDDEN && canScroll
                binding.scrollBottomText.visibility = if (isBottomSheetVisible) View.VISIBLE else View.GONE
                // This condition is the exact negation of isBottomSheetVisible, so the hint text
                // and view3 are always shown or hidden together.
                binding.bottomSheetContainer.view3.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN || !canScroll) View.GONE else View.VISIBLE
                // The cast requires the fragment's host activity to be a NavigationBaseActivity.
                if (newState != BottomSheetBehavior.STATE_HIDDEN) return
                (fragment.activity as NavigationBaseActivity).getSupportFragmentManager().popBackStack()
            }
            else -> { // StoreDirectoryFragment
                val fragment = target as StoreDirectoryFragment
                val binding = fragment.binding
                // The overlay takes clicks in every state except hidden.
                binding.overlay.isClickable = newState != BottomSheetBehavior.STATE_HIDDEN
                val canScroll = binding.bottomSheetContainer.scrollView.canScrollVertically(1)
                val isBottomSheetVisible = newState != BottomSheetBehavior.STATE_HIDDEN && canScroll
                binding.scrollBottomText.visibility = if (isBottomSheetVisible) View.VISIBLE else View.GONE
                binding.bottomSheetContainer.view3.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN || !canScroll) View.GONE else View.VISIBLE
                if (newState != BottomSheetBehavior.STATE_HIDDEN) return
                // A zero-duration animation snaps the content back to translation 0, undoing the
                // offsets onSlide applied while dragging.
                binding.sheetContent.animate().translationY(0f).setDuration(0).start()
                // When dataProvider is null the list and the line are left untouched;
                // tertiaryValue must be an ArrayList or the cast throws.
                fragment.dataProvider?.let {
                    (it.tertiaryValue as ArrayList<*>).clear()
                    // The route line comes off the map; remove() wraps a RemoteException in
                    // RuntimeRemoteException.
                    (it.quaternaryValue as Polyline?)?.remove()
                }
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (kind) {
            // Kinds 0, 1 and 2 react only to state changes, never to sliding.
            0 -> Unit
            1 -> Unit
            2 -> Unit // AttachmentsFragment
            3 -> { // StoreDetailFragment
                slideOffset.toString()
                Timber.d("slide offset")
                val fragment = target as StoreDetailFragment
                val binding = fragment.binding
                // Above collapsed, the content moves up in proportion to the drag: at offset 0.5
                // it sits 16 dp higher.
                if (slideOffset > 0f && slideOffset <= 1f) {
                    val type = -HorizontalSliderItem.dpToPx(fragment.requireContext(), 32)
                    binding.sheetContent.animate().translationY(type.toFloat() * slideOffset).setDuration(0).start()
                }
                // Below collapsed, the overlay and hint fade as 1 + offset while the content moves
                // down by 1.2 overlay heights per unit: an offset of -0.5 on a 1000 px overlay
                // gives alpha 0.5 and 600 px.
                if (slideOffset >= -1f && slideOffset <= 0f) {
                    binding.overlay.alpha = 1f + slideOffset
                    val translationY = binding.overlay.height.toDouble() * -1.2 * slideOffset
                    binding.sheetContent.animate().translationY(translationY.toFloat()).setDuration(0).start()
                    binding.scrollBottomText.alpha = 1f + slideOffset
                } else {
                    // Above collapsed, the overlay stays fully opaque.
                    binding.overlay.alpha = 1f
                }
                // Offset -1 moves the hint 16 dp down and -0.5 leaves it at 0; exactly 0 is
                // excluded, so the hint keeps its last translation while the sheet is at or above
                // collapsed.
                if (slideOffset >= -1f && slideOffset < 0f) {
                    val type2 = -HorizontalSliderItem.dpToPx(fragment.requireContext(), 32)
                    binding.scrollBottomText.animate().translationY(type2.toFloat() * (slideOffset + 0.5f)).setDuration(0).start()
                }
            }
            else -> { // StoreDirectoryFragment
                val fragment = target as StoreDirectoryFragment
                val binding = fragment.binding
                binding.overlay.alpha = 1f + slideOffset
                val toolbar = (fragment.requireActivity() as NavigationBaseActivity).toolbar
                // Toolbar alpha stays at 0.02 above collapsed and rises linearly below it: 0.02 at
                // 0, 0.51 at -0.5 and 1.0 at -1.
                toolbar.alpha = if (slideOffset > 0f) 0.02f else (0.02 + (0.98 * -slideOffset)).toFloat()
                if (slideOffset > 0f && slideOffset <= 1f) {
                    val type3 = HorizontalSliderItem.dpToPx(fragment.requireContext(), 16)
                    // Translation is 16 dp × (2·offset − 1) − top × offset; with 16 dp = 48 px and
                    // top = 600 px, offset 1 gives 48 − 600 = −552 px and offset 0.5 gives −300
                    // px.
                    binding.sheetContent.animate().translationY(((type3.toFloat() * (2.0f * slideOffset - 1.0f)) - (binding.sheetContent.top.toFloat() * slideOffset))).setDuration(0).start()
                }
                // At offset 0 this range gives a 12 dp radius, −16 dp translation, 0.92 scale and
                // elevation 10, and at -1 it gives 0, 0, 1 and 0; the −16 dp matches the upper
                // branch as the offset nears 0, so the content does not jump at collapsed.
                if (slideOffset >= -1f && slideOffset <= 0f) {
                    val dpToPx5 = HorizontalSliderItem.dpToPx(fragment.requireContext(), 12)
                    binding.mapParentBackground.setCornerRadius(dpToPx5.toFloat() * (1f + slideOffset))
                    binding.sheetContent.animate().translationY(-HorizontalSliderItem.dpToPx(fragment.requireContext(), 16).toFloat() * (1f + slideOffset)).setDuration(0).start()
                    binding.sheetContent.scaleX = 1f - 0.08f * (1f + slideOffset)
                    binding.sheetContent.scaleY = 1f - 0.08f * (1f + slideOffset)
                    // Elevation is truncated to whole units: offset -0.25 gives 7.5, stored as 7.
                    binding.sheetContent.elevation = (10f * (1f + slideOffset)).toInt().toFloat()
                    binding.scrollBottomText.alpha = 1f + slideOffset
                }
                // The hint uses the same 32 dp curve as the store detail sheet: +16 dp at -1, 0 at
                // -0.5, and no update at exactly 0.
                if (slideOffset >= -1f && slideOffset < 0f) {
                    binding.scrollBottomText.animate().translationY(-HorizontalSliderItem.dpToPx(fragment.requireContext(), 32).toFloat() * (slideOffset + 0.5f)).setDuration(0).start()
                }
            }
        }
    }
}
