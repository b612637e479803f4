/*
 * Drives one of five view properties from a single ValueAnimator, so one listener class can serve
 * several different animations. The target and kind are fixed at construction. On each frame the
 * animated value is cast to the type the chosen branch expects and then written to the target.
 */
package app.ui3

import android.animation.ValueAnimator
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView
import app.eventloop.DimensionUtils
import com.torlarel.app.listItem.CommentItem

class MultiTargetAnimatorListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    // kind selects which target type and property the animated value drives
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Kinds 0 and 1 need an animator that produces Float values, and all other kinds need Int
        // values; a mismatched animator throws on the first frame when the value is cast.
        when (kind) {
            0 -> {
                val updatedValue = animation.animatedValue as Float
                (target as WaveView).let { waveView ->
                    waveView.progress = updatedValue
                    // Passing the dirty rect limits the redraw to that region instead of the whole
                    // view.
                    waveView.invalidate(waveView.dirtyRect)
                }
            }
            1 -> {
                val alpha = animation.animatedValue as Float
                (target as fade.AlphaHolder).view.setAlpha(alpha)
            }
            2 -> {
                val newHeight = animation.animatedValue as Int
                val commentItem = target as CommentItem
                val layoutParams = commentItem.currentItem.layoutParams as AbsListView.LayoutParams
                layoutParams.height = newHeight
                // Assigning the params back is what triggers a new layout of the list item;
                // changing the height on the existing object alone would not.
                commentItem.currentItem.layoutParams = layoutParams
            }
            3 -> {
                // Kind 3 and the default branch skip a null target, while kinds 0 to 2 throw when
                // target is null.
                val imageView = target as ImageView?
                if (imageView != null) {
                    DimensionUtils.applyToView(animation.animatedValue as Int, imageView)
                }
            }
            else -> {
                val textView = target as TextView?
                if (textView != null) {
                    textView.setTextColor(animation.animatedValue as Int)
                }
            }
        }
    }
}
