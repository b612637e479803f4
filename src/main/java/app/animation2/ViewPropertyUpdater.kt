package app.animation2

import android.animation.ValueAnimator
import android.view.View

/** Applies the animated value to the view's alpha (mode 0) or translationY (any other mode). */
class ViewPropertyUpdater(private val view: View?, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.mode) {
            // A null view makes updates no-ops; a non-Float animated value makes the cast throw.
            0 -> this.view?.alpha = animation.animatedValue as Float
            else -> this.view?.translationY = animation.animatedValue as Float
        }
    }
}
