/*
 * Each frame, slides the navigation view's indicator rectangle from startX to the centre of
 * itemView. The rectangle stays anchored to the bottom edge, its width is scaled by the animated
 * value, and the view is then invalidated.
 */
package app.navigation

import android.animation.ValueAnimator
import android.view.View
import com.torlarel.app.customView.BottomNavigationViewWithIndicator

class IndicatorSlideListener(
    private val navView: BottomNavigationViewWithIndicator,
    private val startX: Float,
    private val itemView: View,
    private val topInset: Float,
    private val bottomInset: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val englength = itemView.left + itemView.width/2f
        val animatedFraction = animation.animatedFraction
        val animX = startX * (1 - animatedFraction) + englength * animatedFraction

        // Full width is value × height × ratio: height 4, ratio 10 and value 1 give 40, so offset
        // is 20.
        val offset = (animation.animatedValue as Float) * navView.indicatorHeight * navView.indicatorWidthRatio / 2f

        // With view height 56, topInset 8 and indicatorHeight 4, the top is 44 and the bottom is
        // 56 minus bottomInset.
        navView.indicatorRect.set(
            animX-offset,
            navView.height - topInset - navView.indicatorHeight,
            animX + offset,
            navView.height - bottomInset
        )
        navView.invalidate()
    }
}
