/*
 * Shows the rating prompt, then marks the redeemed discount through the listener's activity, but
 * only if a listener is set.
 */
package com.torlarel.app.fragment

import com.torlarel.app.activity.NavigationBaseActivity

internal suspend fun navigateAfterLoadCoroutine(fragment: RedeemPatronFragment) {
    fragment.promptRatingIfEligible()
    // Inside run, activity belongs to the listener. The cast throws if it is not a
    // NavigationBaseActivity.
    fragment.redeemListener?.run {
        (activity as NavigationBaseActivity).markDiscountRedeemed(fragment.redeemData.id)
    }
}
