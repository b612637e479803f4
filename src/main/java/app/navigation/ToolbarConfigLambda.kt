package app.navigation

import app.loyalty.LoyaltyRepository
import com.torlarel.app.customView.RTToolbar
import com.torlarel.app.model.AppVersion
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the app config that styles a toolbar (RTToolbar.onFinishInflate runs it blocking): the
 * config of the stored app version. Null while the toolbar has no repository yet or nothing is
 * stored. completion is the continuation it was created for (null for a new run).
 */
class ToolbarConfigLambda(
    private val toolbar: RTToolbar,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> AppVersion.AppConfig? {

    override suspend fun invoke(scope: CoroutineScope): AppVersion.AppConfig? {
        val repository: LoyaltyRepository? = toolbar.dataStoreManager
        return if (repository == null) null else loadAppConfig(toolbar)
    }
}
