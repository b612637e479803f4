package com.torlarel.app.fragment

import kotlinx.coroutines.flow.first

/**
 * Reads the first value of appVersionFlow.
 */
class DataStoreFlowCoroutine(private val webViewFragment: RTWebViewFragment) {
    /**
     * The result is untyped, so callers must cast it.
     */
    suspend fun load(): Any? {
        return webViewFragment.dataStoreManager.appVersionFlow.first()
    }
}
