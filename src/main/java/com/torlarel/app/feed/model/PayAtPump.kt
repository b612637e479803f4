/*
 * Gson model with a nullable header, copy text and icon, each read from its same-named JSON key.
 */
package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo

import com.google.gson.annotations.SerializedName

data class PayAtPump(@SerializedName("copy") val copy: String?, @SerializedName("header") val header: String?, @SerializedName("icon") val icon: String?) : RouteInfo()
