/*
 * RouteInfo subtype that requires type and text; color and icon may be null.
 */
package com.torlarel.app.dialog

import com.torlarel.app.model.RouteInfo

data class Right(
    val type: String,
    val color: String?,
    val text: String,
    val icon: String?
) : RouteInfo()
