/*
 * Footer content for a dialog: button, copy and icon text, plus subject, body and text_color, all
 * declared non-null.
 */
package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName
import com.torlarel.app.model.RouteInfo

data class Footer(
    @SerializedName("button")
    val button: String,
    @SerializedName("copy")
    val copy: String,
    @SerializedName("icon")
    val icon: String,
    val subject: String,
    val body: String,
    val text_color: String


) : RouteInfo()
