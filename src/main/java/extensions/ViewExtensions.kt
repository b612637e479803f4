package extensions

import android.view.View

/**
 * Runs [action] on every click of this view; its result is ignored.
 */
fun View.setViewClickListener(action: () -> Any?) {
    setOnClickListener { action() }
}
