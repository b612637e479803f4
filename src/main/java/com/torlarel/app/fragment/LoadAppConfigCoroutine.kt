/*
 * Returns the app-config section of the first app version emitted, or null if either is missing.
 */
package com.torlarel.app.fragment

import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.flow.first

internal suspend fun loadAppConfigCoroutine(fragment: RedeemPatronFragment) =
    (fragment.dataStoreManager.appVersionFlow.first() as AppVersion?)?.appConfig
