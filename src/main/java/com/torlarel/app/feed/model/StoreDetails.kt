/*
 * Gson model of how a store is shown: an overlay flag with an optional color, flags for showing
 * the store and its phone, the StoreData and a text color.
 */
package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo
import com.torlarel.app.model.StoreData
import com.google.gson.annotations.SerializedName

/**
 * displayPhone is a var, so it can be changed after parsing; text_color has no annotation, so its
 * JSON key matches the property name as written.
 */
data class StoreDetails(
    @SerializedName("overlay") val overlay: Boolean,
    @SerializedName("overlay_color") val overlayColor: String? = null,
    @SerializedName("display_store") val displayStore: Boolean,
    @SerializedName("display_phone") var displayPhone: Boolean,
    val store: StoreData,
    val text_color: String?,
) : RouteInfo()
