package com.torlarel.app.fragment

/**
 * Null whenever the awaited app version is null.
 */
internal suspend fun loadAppConfigCoroutine(fragment: DiscountDetailFragment) =
    com.bumptech.glide.c_2.r(fragment.dataStoreManager.appVersionFlow)?.appConfig
