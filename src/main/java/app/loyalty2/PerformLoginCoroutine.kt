package app.loyalty2

import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.LoyaltyConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loyalty login started from the keyboard's done action: runs the login screen's own login
 * with the app version's loyalty type and the loyalty config. The continuation argument is the
 * launching coroutine's, as for any coroutine body; it is not kept.
 */
class PerformLoginCoroutine(
    val fragment: LoyaltyLoginFragment,
    val appVersion: AppVersion?,
    val loyaltyConfig: LoyaltyConfig?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.performLogin(appVersion?.loyaltyType, loyaltyConfig)
    }
}
