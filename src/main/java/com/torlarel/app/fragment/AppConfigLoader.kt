/*
 * Reads the first stored app version from the owner's data store and returns its config, or null.
 */
package com.torlarel.app.fragment

import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.flow.first

class AppConfigLoader(private val owner: RedeemFragment) {

    suspend fun loadAppConfig() = (owner.dataStoreManager.appVersionFlow.first() as AppVersion?)?.appConfig
}
