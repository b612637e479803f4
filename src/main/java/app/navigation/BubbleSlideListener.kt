/*
 * Each frame, moves the bubble's indicator rectangle linearly from startX to the centre of
 * itemView. It scales the rectangle's width by the animated value, then invalidates the bubble.
 */
package app.navigation

import android.animation.ValueAnimator
import android.view.View
import com.torlarel.app.customView.BottomNavigationBubbleAbove

class BubbleSlideListener(
    private val bubble: BottomNavigationBubbleAbove,
    private val startX: Float,
    private val itemView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        val englength = itemView.left + itemView.width/2f
        // With startX 100, target 300 and fraction 0.25, the result is 75 + 75 = 150.
        val animX = startX * (1 - fraction) + englength * fraction
        // Half the width: size 40 at value 1 gives 20 on each side.
        val offset = bubble.indicatorSize *  (animation.animatedValue as Float) / 2f
        bubble.indicatorRect.set(
            animX - offset,
            0f + bubble.indicatorTopOffset,
            animX + offset,
            bubble.indicatorSize + bubble.indicatorTopOffset
        )
        bubble.invalidate()
    }
}
