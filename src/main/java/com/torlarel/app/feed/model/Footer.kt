/*
 * Gson model for a footer: icons, text styling, an action route and a disabled flag.
 */
package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo

import com.google.gson.annotations.SerializedName

/**
 * text_color and background_color have no SerializedName, so their JSON keys are the property
 * names as written.
 */
data class Footer(
    @SerializedName("left_icon_url") val leftIconUrl: String?,
    @SerializedName("right_icon_url") val rightIconUrl: String?,
    val text: String?,
    @SerializedName("text_size") val textSize: String?,
    @SerializedName("action_route") val actionRoute: String? = null,
    val form: Boolean? = null,
    val type: String?,
    val text_color: String?,
    val background_color: String?,
    val disabled: Boolean = false
) : RouteInfo()
