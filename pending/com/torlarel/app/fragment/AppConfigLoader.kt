package com.torlarel.app.fragment

class AppConfigLoader(private val owner: RedeemFragment) {

    /**
     * Yields null when the lookup on appVersionFlow returns null.
     */
    suspend fun loadAppConfig() = com.bumptech.glide.c_2.r(
        owner.getDataStoreManager().appVersionFlow
    )?.appConfig
}
