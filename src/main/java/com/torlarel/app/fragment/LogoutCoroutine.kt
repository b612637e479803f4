/*
 * Logs the loyalty user out on the backend and closes the dialog whatever the result. Only a
 * confirmed 204 clears the stored logged-in flag and reports back through the parent view model.
 */
package com.torlarel.app.fragment

import android.app.Dialog
import app.network.ApiSuccessResponse
import com.torlarel.app.model.BaseResponse
import app.dialogs.PrefsStore
import app.api.ServiceFactory

internal suspend fun logoutCoroutine(parent: LoyaltyCardFragment, dialog: Dialog) {
    // Reading the lateinit property fails fast if the service was never injected
    parent.resourceProvider
    val backendService = ServiceFactory.getBackendService()

    val apiResponse = backendService.logoutLoyalty()
    // The dialog is cancelled before the response is checked, so it also closes after a failure.
    dialog.cancel()

    if (apiResponse is ApiSuccessResponse) {
        // The cast throws if a success body is not a BaseResponse. Any code other than 204 leaves
        // the logged-in state unchanged.
        if ((apiResponse.body as BaseResponse).responseCode == 204) {
            PrefsStore.setLoyaltyLogged(false)
            parent.parentViewModel?.onResult(parent.colorProvider)
        }
    }
}
