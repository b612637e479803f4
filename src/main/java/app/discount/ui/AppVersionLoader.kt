package app.discount.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Reads the stored app version for the feed screen; null when none is stored yet. completion is
 * the caller's continuation slot and is not used (the loader runs inside runBlocking).
 */
class AppVersionLoader(
    private val fragment: DiscountListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fragment.storeHelper.appVersionFlow.first()
}
