package com.torlarel.app.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the stored app version for the web view screen; null when none is stored yet.
 */
class AppVersionLoader(
    private val fragment: RTWebViewFragment
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fragment.dataStoreManager.appVersionFlow.first()
}
