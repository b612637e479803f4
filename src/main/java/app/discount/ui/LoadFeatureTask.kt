package app.discount.ui

import com.torlarel.app.feed.DiscountFeedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the feed page of [route] into [viewModel]. The view model's feature-loading flag, raised
 * before this starts, is lowered when the load ends, whatever its outcome, so the next refresh can
 * start a new load.
 */
class LoadFeatureTask(
    val route: String?,
    val viewModel: DiscountFeedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            loadDiscountFeed(route.orEmpty(), viewModel)
        } finally {
            viewModel._featureLoading.value = false
        }
    }
}
