/*
 * Waits for one value from each loyalty flow in turn and stores both on the parent, overwriting
 * any earlier values.
 */
package com.torlarel.app.fragment

import com.torlarel.app.model.LoyaltyUserCard
import com.torlarel.app.model.LoyaltyConfig
import kotlinx.coroutines.flow.first

internal suspend fun loadLoyaltyCoroutine(parent: LoyaltyCardFragment) {
    // The config flow is read before the user card flow, and either value may be null.
    parent.config = parent.viewModel.loyaltyConfigFlow.first() as LoyaltyConfig?
    parent.userCard = parent.viewModel.loyaltyUserCardFlow.first() as LoyaltyUserCard?
}
