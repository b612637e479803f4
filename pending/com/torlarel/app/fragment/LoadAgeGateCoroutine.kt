package com.torlarel.app.fragment

/**
 * Null whenever the awaited app version is null.
 */
internal suspend fun loadAgeGateCoroutine(parent: AgeGateDialogFragment) =
    com.bumptech.glide.c_2.r(parent.dataStoreManager.appVersionFlow)?.ageGate
