package app.discount.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Job of the home page (primary tab): sets the toolbar's inbox badge from the stored app version.
 * The continuation argument is the launching coroutine's, as for any coroutine body; it is not kept.
 */
class HomePageTask(
    val fragment: DiscountListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadToolbarInbox(fragment)
    }
}
