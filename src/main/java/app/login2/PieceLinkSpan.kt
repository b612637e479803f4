/*
 * Draws linked text in the Piece's colour with no underline; a click collapses the TextView's
 * selection to the start and redraws the view.
 */
package app.login2

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.torlarel.app.dialog.Piece

class PieceLinkSpan(private val piece: Piece) : ClickableSpan() {
    override fun onClick(view: View) {
        val widget_ = view as TextView
        val s = widget_.text
        Selection.setSelection(s as Spannable, 0)

        widget_.invalidate()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Color.parseColor throws IllegalArgumentException if piece.color is not a parseable
        // colour string.
        textPaint.color = Color.parseColor(piece.color)
        textPaint.isUnderlineText = false
    }
}
