package com.torlarel.app.model

import yb.b_2

/**
 * All four fields are required non-null strings; extends RouteInfo.
 */
data class PageFloatingButton(
    @b_2("background_color") val backgroundColor: String,
    @b_2("icon") val icon: String,
    @b_2("text") val text: String,
    @b_2("text_color") val textColor: String,
) : RouteInfo()
