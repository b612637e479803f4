package com.torlarel.app.fragment

/**
 * Reads appVersionFlow through c_2.r.
 */
class DataStoreFlowCoroutine(private val webViewFragment: RTWebViewFragment) {
    /**
     * The result is untyped, so callers must cast it.
     */
    suspend fun load(): Any? {
        return com.bumptech.glide.c_2.r(webViewFragment.dataStoreManager.appVersionFlow)
    }
}
