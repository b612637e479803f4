/*
 * Gson model nested in Barcode for linking a bank account: label, status, fine print and left
 * icon, all nullable.
 */
package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo

import com.google.gson.annotations.SerializedName

data class LinkBankAccount(
    @SerializedName("label") val label: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("fine_print") val finePrint: String?,
    @SerializedName("left_icon") val leftIcon: String?
) : RouteInfo()
