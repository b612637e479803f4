/*
 * Gson model with a nullable success flag plus a toast's text and button label, read from
 * snake_case JSON keys.
 */
package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo
import com.google.gson.annotations.SerializedName

data class PostModalResponse(
    val success: Boolean?,
    @SerializedName("toast_button") val toastButton: String?,
    @SerializedName("toast_text") val toastText: String?,
) : RouteInfo()
