package com.torlarel.app.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A navigation entry of the bottom bar or the side menu. The five constructor values are, in
 * order, icon, route, route type, sort id and title, and destructure in that order. payment and
 * routeAdditionalData travel with features built from a route.
 */
data class Feature(
    @SerializedName("icon") val icon: String?,
    @SerializedName("route") val route: String?,
    @SerializedName("route_type") val routeType: String?,
    @SerializedName("unique_sort_id") val uniqueSortId: Int,
    @SerializedName("title") var title: String?,
) {
    @SerializedName("payment")
    var payment: Payment? = null

    @SerializedName("route_additional_data")
    var routeAdditionalData: JsonObject? = null

    /**
     * A bare route with no icon, no title and sort id -1.
     */
    constructor(route: String?, routeType: String?) : this("", route, routeType, -1, "")

    constructor(route: String?, routeType: String?, payment: Payment?) : this(route, routeType) {
        this.payment = payment
    }

    constructor(route: String?, routeType: String?, payment: Payment?, routeAdditionalData: JsonObject?) :
        this(route, routeType, payment) {
        this.routeAdditionalData = routeAdditionalData
    }
}
