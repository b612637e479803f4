package com.torlarel.app.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block that StoreDetailFragment launches once its view is set up: it runs the
 * scroll hint. completion is the form's unused continuation slot; launch passes its own.
 */
class StoreDetailJob(
    private val fragment: StoreDetailFragment,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        scrollHintCoroutine(fragment)
    }
}
