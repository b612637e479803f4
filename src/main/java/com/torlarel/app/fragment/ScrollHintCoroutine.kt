/*
 * After half a second, moves the hint text to 64 dp below its layout position if the scroll view
 * cannot scroll further down, or to 16 dp above it otherwise, over 300 ms.
 */
package com.torlarel.app.fragment

import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem
import kotlinx.coroutines.delay

suspend fun scrollHintCoroutine(fragment: StoreDetailFragment) {
    delay(500)
    if (!fragment.binding.scrollContainer.scrollView.canScrollVertically(1)) {
        fragment.binding.hintText.animate()
            .translationY(HorizontalSliderItem.dpToPx(fragment.context, 64).toFloat())
            .setDuration(300)
            .start()
    } else {
        fragment.binding.hintText.animate()
            .translationY(-HorizontalSliderItem.dpToPx(fragment.context, 16).toFloat())
            .setDuration(300)
            .start()
    }
}
