package app.animation2

import android.animation.ValueAnimator
import android.view.View

/** Applies the given animator's value to both scale axes (mode 0) or only scaleY (any other mode). */
class ViewScaleUpdater(private val view: View?, private val animator: android.animation.ValueAnimator, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.mode) {
            0 -> {
                // Values come from the constructor's animator, not the callback's argument, so
                // attaching this listener elsewhere still tracks that animator.
                this.view?.scaleX = animator.animatedValue as Float
                this.view?.scaleY = animator.animatedValue as Float
            }
            else -> this.view?.scaleY = animator.animatedValue as Float
        }
    }
}
