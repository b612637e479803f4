/*
 * Fills the fragment's loyalty config and then its user card, each from the first value its flow
 * emits.
 */
package com.torlarel.app.fragment

import kotlinx.coroutines.flow.first

suspend fun loyaltyLoadCoroutine(fragment: LoyaltyCardModalFragment) {
    val dataStoreManager = fragment.dataStoreManager
    fragment.config = dataStoreManager.loyaltyConfigFlow.first()
    val userCardStore = fragment.dataStoreManager
    fragment.userCard = userCardStore.loyaltyUserCardFlow.first()
}
