package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo
import com.torlarel.app.model.StoreData
import yb.b_2

/**
 * displayPhone is the only var and can change after construction; overlayColor defaults to null.
 */
data class StoreDetails(
    @b_2("overlay") val overlay: Boolean,
    @b_2("overlay_color") val overlayColor: String? = null,
    @b_2("display_store") val displayStore: Boolean,
    @b_2("display_phone") var displayPhone: Boolean,
    val store: StoreData,
    val text_color: String?,
) : RouteInfo()
