/*
 * Fetches the loyalty card over the network behind a loading dialog, records the login flag and
 * stores the card, then hands control back to the fragment's host. The dialog is cancelled once
 * the call returns, and whatever the result, onRetry is called when keepOpen is true and onDismiss
 * otherwise.
 */
package com.torlarel.app.fragment

import app.dialogs.DialogHelper
import app.dialogs.PrefsStore
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import com.torlarel.app.model.BaseResponse2
import com.torlarel.app.model.LoyaltyUserCard
import app.api.ServiceFactory

class LoyaltyCardFetchCoroutine(
    private val webViewFragment: RTWebViewFragment,
    private val keepOpen: Boolean,
) {
    suspend fun fetch() {
        val loader = DialogHelper.showLoadingDialog(webViewFragment.getActivity())
        webViewFragment.prepareLoyaltyRequest()
        val result = ServiceFactory.getApi().getLoyaltyUserCard()
        loader.cancel()
        if (result is ApiSuccessResponse) {
            PrefsStore.setLoyaltyLogged(true)
            savedata((result.body as BaseResponse2<*>).data)
        } else if (result is ApiErrorResponse) {
            // Only a 405 clears the flag; any other error code leaves it unchanged.
            if (result.code == 405) {
                PrefsStore.setLoyaltyLogged(false)
            }
        }

        val host = webViewFragment.host
        if (keepOpen) {
            host?.onRetry()
        } else {
            host?.onDismiss()
        }

    }

    private suspend fun savedata(d: Any) {
        webViewFragment.dataStoreManager.saveLoyaltyUserCard(d as LoyaltyUserCard)
    }
}
