/*
 * Reports a share of the parent's current discount to the backend, sending the share target,
 * discount id, store id and the device coordinates from parent.helper.
 */
package com.torlarel.app.fragment

import app.dialogs.AppConfig
import app.api.ServiceFactory

internal suspend fun fetchDiscountCoroutine(parent: ShareFragment, shareTarget: String) {
    // If discount is null, the safe call gives null, and toString turns it into the text "null".
    val discountId: String = parent.discount?.id.toString()
    // Reading the lateinit property fails fast if the service was never injected
    parent.viewModel

    val backendService = ServiceFactory.getBackendService()
    val storeId1: String = AppConfig.storeData.id.toString()
    val locationManager = parent.helper

    backendService.shareDiscount(
        shareTarget,
        discountId,
        storeId1,
        locationManager.getLatitude().toFloat(),
        locationManager.getLongitude().toFloat()
    )
}
