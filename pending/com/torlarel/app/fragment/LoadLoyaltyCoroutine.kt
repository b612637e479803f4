package com.torlarel.app.fragment

internal suspend fun loadLoyaltyCoroutine(parent: LoyaltyCardFragment) {
    // Config is assigned before the user card; each waits on its own flow.
    parent.config = com.bumptech.glide.c_2.r(parent.dataStoreManager.loyaltyConfigFlow)
    parent.userCard = com.bumptech.glide.c_2.r(parent.dataStoreManager.loyaltyUserCardFlow)
}
