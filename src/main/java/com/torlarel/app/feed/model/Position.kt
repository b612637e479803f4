/*
 * Gson model pairing an image URL with its width ratio, which arrives as a String.
 */
package com.torlarel.app.feed.model

import com.google.gson.annotations.SerializedName

data class Position(
    @SerializedName("width_ratio") val widthRatio: String,
    @SerializedName("image_url") val imageUrl: String?
)
