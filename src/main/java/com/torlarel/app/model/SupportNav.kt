/*
 * Holds four optional strings that Gson reads from the JSON keys activity, card, clubs and redeem;
 * each is null when unset.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName

data class SupportNav(
    @SerializedName("activity") val activity: String? = null,
    @SerializedName("card") val card: String? = null,
    @SerializedName("clubs") val clubs: String? = null,
    @SerializedName("redeem") val redeem: String? = null,
)
