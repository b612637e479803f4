/*
 * Gson model nested in Barcode: a nullable header and fine print for applied offers.
 */
package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo

import com.google.gson.annotations.SerializedName

data class OffersApplied(
    @SerializedName("fine_print") val finePrint: String?,
    @SerializedName("header") val header: String?
) : RouteInfo()
