/*
 * Forwards the fragment and field map to the static RecoveryEmailFragment.submitRecoveryEmail from
 * a suspending context.
 */
package app.login2

import com.torlarel.app.login.v3.RecoveryEmailFragment
import java.util.HashMap

suspend fun submitRecoveryEmailCoroutine(recoveryFragment: RecoveryEmailFragment, map: HashMap<String, String>) {
    RecoveryEmailFragment.submitRecoveryEmail(recoveryFragment, map)
}
