/*
 * A clickable text span whose behaviour depends on mode. With 0 it clears the text selection,
 * presses back on the ModalFragment's activity, then passes its Piece to onPieceClick if one is
 * set, and draws the text in the piece's color without underline. With any other mode it passes
 * the URLSpan's url to an optional listener and keeps the default link styling.
 */
package com.torlarel.app.fragment

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.torlarel.app.dialog.Piece

class LinkClickableSpan(
    private val span1: Any?,
    private val mode: Int,
    private val span2: Any?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when(mode) {
            0 -> {
                val view = widget as TextView
                val text = view.text as Spannable
                Selection.setSelection(text, 0)
                view.invalidate()
                val frag = span2 as ModalFragment
                frag.requireActivity().onBackPressed()
                (frag.onPieceClick ?: return)(span1 as Piece)
            }
            else -> {
                val urlListener = span1 as ((String) -> Unit)? ?: return
                val url = (span2 as URLSpan).url
                urlListener(url)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when(mode) {
            0 -> {
                val piece = span1 as Piece
                // parseColor throws IllegalArgumentException when piece.color is not a valid color
                // string.
                ds.color = Color.parseColor(piece.color)
                ds.isUnderlineText = false
            }
            else -> super.updateDrawState(ds)
        }
    }
}
