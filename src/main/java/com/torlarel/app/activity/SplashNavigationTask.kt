/*
 * Suspends until the stored app version flow emits once, then resolves the login flow from that
 * value with no network call.
 */
package com.torlarel.app.activity

import kotlinx.coroutines.flow.first

internal class SplashNavigationTask(
    private val splashActivity: SplashActivity
) {

    suspend operator fun invoke() {
        val data = splashActivity.dataStoreManager.appVersionFlow.first()
        splashActivity.resolveLoginFlow(data)
    }
}
