package com.torlarel.app.feed.model

import yb.b_2

/**
 * priceCount is a String, not a number; the colours and types cannot be null.
 */
data class Prices(
    @b_2("price_count") val priceCount: String?,
    val title: String?,
    @b_2("text_color") val textColor: String,
    @b_2("background_color") val backgroundColor: String,
    val types: List<Types>,
)
