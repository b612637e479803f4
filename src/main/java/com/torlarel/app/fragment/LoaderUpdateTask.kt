package com.torlarel.app.fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Shows or hides the page loader of the web view screen. It runs on the fragment's lifecycle
 * scope, so web view callbacks from other threads reach the view on the main thread.
 */
class LoaderUpdateTask(
    private val fragment: RTWebViewFragment,
    private val show: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view may be gone when a late page callback arrives.
        if (fragment.view == null) {
            return
        }
        fragment.binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
