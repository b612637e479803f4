/*
 * Coroutine that posts a modal's payload under the key data to url with the payment method
 * appended. It clears the payment method and cancels the dialog whatever the result. On success,
 * and only while the fragment is still added, it goes back, shows an optional snackbar with an
 * optional action, and notifies the host when a route type is present.
 */
package com.torlarel.app.fragment

import android.app.Dialog
import android.view.View
import app.network.ApiSuccessResponse
import com.GoodtoGo.finder.R
import com.google.android.material.snackbar.Snackbar
import com.torlarel.app.feed.model.PostModalResponse
import com.torlarel.app.model.BaseResponse2
import com.torlarel.app.network.ApiResponse
import kotlinx.coroutines.CoroutineScope
import app.api.ServiceFactory
import app.reporting2.SnackbarUtils

class PostModalCoroutine(private val fragment: ModalFragment, private val url: String, private val dialog: Dialog, private val payload: String) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // fails fast when the service was never injected
        fragment.paymentCallbacks
        val r: ApiResponse<*> = ServiceFactory.api()
            .postModal(url + fragment.paymentMethod, HashMap<String, String>().apply { put("data", payload) })

        fragment.paymentMethod = null
        dialog.cancel()
        // Responses that are not ApiSuccessResponse fall through with no message, and the dialog
        // is already gone.
        when(r) {
            is ApiSuccessResponse<*> -> if(fragment.isAdded()) {
                fragment.requireActivity().onBackPressed()
                val feedItem = (r.body as BaseResponse2<*>).data as PostModalResponse?
                feedItem?.toastText?.let { toast ->
                    val v = fragment.requireActivity().findViewById<View>(R.id.parentContainer)
                    val m = Snackbar.make(v, toast.toString(), 4000)
                    m.setAnchorView(R.id.bottom_navigation)
                    feedItem.toastButton?.let { button ->
                        m.setAction(button, PostModalClickListener(fragment, feedItem, 0))
                    }
                    SnackbarUtils.styleSnackbar(fragment.requireActivity().applicationContext, m)
                    m.show()
                }
                if (feedItem?.routeType != null)
                    fragment.host.onPostModalLoaded(feedItem)
            }
        }
    }
}
