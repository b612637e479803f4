/*
 * Posts the given URL while a loading dialog shows and closes that dialog when the call returns.
 * On success it opens a second dialog and launches authenticationCoroutine, which closes that
 * second dialog itself.
 */
package com.torlarel.app.fragment

import androidx.lifecycle.lifecycleScope
import app.api.ServiceFactory
import app.dialogs.DialogHelper
import kotlinx.coroutines.launch
import app.network.ApiSuccessResponse

suspend fun webLoadCoroutine(fragment: RTWebViewFragment, url: String) {
    val loadingDialog = DialogHelper.showLoadingDialog(fragment.requireContext())

    val rtService = fragment.rtService
    val response = ServiceFactory.getService().postAdvancedWebview(url)

    loadingDialog.cancel()
    if (response is ApiSuccessResponse) {
        val loadingDialog = DialogHelper.showLoadingDialog(fragment.requireContext())
        fragment.lifecycleScope.launch {
            authenticationCoroutine(fragment, loadingDialog)
        }
    }
}
