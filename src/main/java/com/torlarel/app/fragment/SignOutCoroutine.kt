/*
 * Sends the loyalty logout request and closes the loading dialog whatever the outcome. Only a
 * success body with code 204 clears the logged flag and notifies the result listener.
 */
package com.torlarel.app.fragment

import android.app.Dialog
import app.api.ServiceFactory
import app.dialogs.PrefsStore
import app.network.ApiSuccessResponse

suspend fun signOutCoroutine(fragment: LoyaltyCardModalFragment, loadingDialog: Dialog) {
    val rtService = fragment.repository
    val response = ServiceFactory.getService().logoutLoyalty()
    loadingDialog.cancel()
    if (response is ApiSuccessResponse) {
        val data = response.body
        if (data.responseCode == 204) {
            PrefsStore.setLoyaltyLogged(false)
            fragment.resultListener?.onResult(fragment.callback)
        }
    }
}
