/*
 * Coroutine step run after a redeem. It runs the fragment's rating-prompt check, then, only when
 * activityRef is non-null, marks the feed item's id as redeemed through NavigationBaseActivity.
 */
package com.torlarel.app.fragment

import com.torlarel.app.activity.NavigationBaseActivity
import kotlinx.coroutines.CoroutineScope

class OpenFeedItemCoroutine(private val fragment: RedeemFragment) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkRatingPrompt()

        fragment.activityRef?.apply {
            val item = fragment.feedItem
            val id = item.id
            NavigationBaseActivity.markDiscountRedeemed(activity as NavigationBaseActivity, id)
        }
    }
}
