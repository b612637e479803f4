package requests

import app.network.ApiErrorResponse
import app.network.ApiFailResponse
import app.network.ApiSuccessResponse
import com.torlarel.app.feed.DiscountFeedViewModel
import com.torlarel.app.model.BaseResponse2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of DiscountFeedViewModel.postRequest: posts the payment token (query) to the
 * route a payment left behind. The reply goes to messageEvent, a failure's message to errorEvent;
 * loadingEvent is cleared either way. completion is the continuation it was created for (null for
 * a new launch).
 */
class PostRequestTask(
    private val viewModel: DiscountFeedViewModel,
    private val baseUrl: String,
    private val url: String?,
    private val query: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = HashMap<String, String>()
        if (query != null) {
            body["token"] = query
        }
        val response = viewModel.networkDataSource.service.postModal(baseUrl + url, body)
        viewModel._loadingEvent.setValue(java.lang.Boolean.FALSE)
        when (response) {
            // The answer (a PostModalResponse) goes to the screen's confirmation observer; a failure
            // shows the page's error with its retry.
            is ApiSuccessResponse<*> -> viewModel.confirmationEvent.setValue((response.body as BaseResponse2<*>?)?.data)
            is ApiErrorResponse<*> -> viewModel._errorEvent.setValue(true)
            is ApiFailResponse<*> -> viewModel._errorEvent.setValue(true)
            else -> {}
        }
    }
}
