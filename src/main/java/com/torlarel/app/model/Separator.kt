/*
 * Holds one color value, kept as a plain string without parsing.
 */
package com.torlarel.app.model

data class Separator(
    val color: String
)
