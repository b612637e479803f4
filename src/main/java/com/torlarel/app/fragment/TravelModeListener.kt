/*
 * Reacts to a travel-mode radio change: it requests directions for the chosen mode and enlarges
 * the checked button.
 */
package com.torlarel.app.fragment

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.GoodtoGo.finder.R
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem

class TravelModeListener constructor(val parent: StoreDetailFragment, val transition: Transition) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(view: RadioGroup?, id: Int) {
        // Called before any change so the transition can capture the current state and animate the
        // new heights.
        TransitionManager.beginDelayedTransition(parent.binding.radioGroup, transition)
        // Any id other than drive gives "walking", including the -1 sent when the group is
        // cleared.
        var type = "walking"
        if (id == R.id.drive)
            type = "driving"
        parent.requestDirections(parent.storeData, type)
        // view!! throws if the group is null, and each child must be a RadioButton or the cast
        // throws.
        for (i in 0 until view!!.childCount) {
            val btn = view.getChildAt(i) as RadioButton
            // Selecting drive in a two-button group sets drive to 64 and the other button to 48,
            // before dpToPx converts them.
            var h = 48
            if (btn.id == id)
                h = 64
            btn.layoutParams.height = HorizontalSliderItem.dpToPx(parent.context, h)
            btn.requestLayout()
        }
    }
}
