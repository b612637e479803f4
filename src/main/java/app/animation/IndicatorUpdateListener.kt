/*
 * Redraws views from a ValueAnimator on every frame. Mode 0 only invalidates a view. In any other
 * mode, the animated value is a horizontal shift in pixels. The listener moves the notch points
 * held on the bubble view, rebuilds its curvePath from them and invalidates it. The point fields
 * are shared mutable state, and later steps read points that earlier steps set on the same frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import app.dispatch.ActionDispatcher
import app.dispatch.DispatchTarget
import com.torlarel.app.customView.BottomNavigationBubbleAbove

// Mode 0 redraws the parent of the dispatch target's view; any other mode reshapes the bubble curve.
class IndicatorUpdateListener(
    private val target: Any,
    private val itemView: View?,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                (((target as ActionDispatcher).target as DispatchTarget).view.parent as View).invalidate()
            }

            else -> {
                val view = target as BottomNavigationBubbleAbove
                // The animated value is truncated toward zero, so the notch moves in whole pixels:
                // 37.8 becomes 37.
                val fraction = (animation.animatedValue as Float).toInt()
                // Throws if itemView is null, so it must be passed whenever mode is not 0.
                val itemWidth = itemView!!.width
                // Uses integer halving: width 121 with shift 37 gives 60 + 37 = 97.
                val currentCenter = (itemWidth / 2 + fraction).toFloat()

                view.curveStart.x = currentCenter - view.curveHalfWidth
                view.curveStart.y = 0f

                // Uses float halving, so for odd widths the bottom sits half a pixel right of
                // currentCenter: width 121 with shift 37 gives 97.5.
                view.curveBottom.x = itemWidth / 2f + fraction
                // The depth is scaled by 1 + 1/1.5, so depth 30 gives 20 + 30 = 50.
                view.curveBottom.y = view.curveDepth / 1.5f + view.curveDepth

                view.firstCurveControl1.x = view.curveStart.x + view.edgeControlOffsetX
                view.firstCurveControl1.y = view.edgeControlY

                view.firstCurveControl2.x = view.curveBottom.x - view.bottomControlOffsetX
                view.firstCurveControl2.y = view.curveBottom.y - view.bottomControlOffsetY

                // Calls PointF.set(x, y), so the second cubic starts exactly where the first one
                // ends. It must follow the curveBottom assignment.
                view.secondCurveStart[view.curveBottom.x] = view.curveBottom.y

                view.curveEnd.x = currentCenter + view.curveHalfWidth
                view.curveEnd.y = 0f

                view.secondCurveControl1.x = view.secondCurveStart.x + view.bottomControlOffsetX
                view.secondCurveControl1.y = view.secondCurveStart.y - view.bottomControlOffsetY

                view.secondCurveControl2.x = view.curveEnd.x - view.edgeControlOffsetX
                view.secondCurveControl2.y = view.edgeControlY

                // reset() drops the previous frame's segments. The shape is the full bar outline
                // with the notch dipping into its top edge, closed back to the origin.
                view.curvePath.apply {
                    reset()
                    moveTo(0f, 0f)
                    lineTo(view.curveStart.x, view.curveStart.y)
                    cubicTo(
                        view.firstCurveControl1.x, view.firstCurveControl1.y,
                        view.firstCurveControl2.x, view.firstCurveControl2.y,
                        view.curveBottom.x, view.curveBottom.y
                    )
                    cubicTo(
                        view.secondCurveControl1.x, view.secondCurveControl1.y,
                        view.secondCurveControl2.x, view.secondCurveControl2.y,
                        view.curveEnd.x, view.curveEnd.y
                    )
                    lineTo(view.width.toFloat(), 0f)
                    lineTo(view.width.toFloat(), view.height.toFloat())
                    lineTo(0f, view.height.toFloat())
                    close()
                }

                view.invalidate()
            }
        }
    }
}
