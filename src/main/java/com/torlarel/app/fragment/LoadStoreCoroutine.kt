/*
 * Coroutine block that, when launched, calls submitComment on its fragment and ignores the scope
 * it receives.
 */
package com.torlarel.app.fragment

import kotlinx.coroutines.CoroutineScope

class LoadStoreCoroutine(private val fragment: SubmitCommentFragment) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.submitComment()
    }
}
