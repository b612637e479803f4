package com.torlarel.app.fragment

import com.torlarel.app.activity.NavigationBaseActivity

internal suspend fun navigateAfterLoadCoroutine(fragment: DiscountDetailFragment) {
    // The rating prompt runs before any redemption is recorded.
    DiscountDetailFragment.promptRatingIfEligible(fragment)
    fragment.redeemListener?.run {
        (activity as NavigationBaseActivity).markDiscountRedeemed(fragment.redeemData.id)
    }
}
