package util

import android.content.Context
import android.util.TypedValue

/**
 * This many dp in pixels on the context's display, e.g. 16.dpToPx(context) is 32f at density 2.
 * Callers truncate with toInt() where they need whole pixels.
 */
fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
