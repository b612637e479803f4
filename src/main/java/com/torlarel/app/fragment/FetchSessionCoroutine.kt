package com.torlarel.app.fragment

import app.api.ServiceFactory

/**
 * Passes the share target to the backend; the call's result is not read here.
 */
internal suspend fun fetchSessionCoroutine(
    parent: ShareFragment,
    shareTarget: String,
) {
    // Reading the lateinit property fails fast if the service was never injected
    parent.viewModel
    val backendService = ServiceFactory.getBackendService()
    backendService.shareApp(shareTarget)
}
