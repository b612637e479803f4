/*
 * Plain model for an embedded web page, with no SerializedName mappings.
 */
package com.torlarel.app.feed.model

data class WebViewData(
    val url: String,
    val scrollable: Boolean,
    val height_ratio: Float
)
