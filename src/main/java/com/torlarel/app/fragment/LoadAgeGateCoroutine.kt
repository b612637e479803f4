/*
 * Returns the age-gate section of the first app version emitted, or null if either is missing.
 */
package com.torlarel.app.fragment

import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.flow.first

internal suspend fun loadAgeGateCoroutine(parent: AgeGateDialogFragment) =
    (parent.dataStoreManager.appVersionFlow.first() as AppVersion?)?.ageGate
