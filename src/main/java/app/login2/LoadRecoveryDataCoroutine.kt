/*
 * Suspends until the recovery fragment's data store manager emits its first loyalty config, then
 * returns it.
 */
package app.login2

import com.torlarel.app.login.v3.RecoveryEmailFragment
import kotlinx.coroutines.flow.first

suspend fun loadRecoveryDataCoroutine(recoveryFragment: RecoveryEmailFragment) =
    recoveryFragment.dataStoreManager.loyaltyConfigFlow.first()
