/*
 * Describes one styled text fragment as a RouteInfo subtype; every property is nullable and
 * defaults to null.
 */
package com.torlarel.app.dialog

import com.torlarel.app.model.RouteInfo

data class Piece(
    val type: String? = null,
    val text: String? = null,
    val separator: String? = null,
    val style: String? = null,
    val color: String? = null,
    val weight: Float? = null,
    val size: Float? = null,
    val align: String? = null
) : RouteInfo()
