/*
 * Gson model pairing an optional price count string and title with required text and background
 * colors and a list of Types.
 */
package com.torlarel.app.feed.model

import com.google.gson.annotations.SerializedName

data class Prices(
    @SerializedName("price_count") val priceCount: String?,
    val title: String?,
    @SerializedName("text_color") val textColor: String,
    @SerializedName("background_color") val backgroundColor: String,
    val types: List<Types>,
)
