/*
 * Pairs a status text with a color string.
 */
package com.torlarel.app.store.models

data class Status(
    val color: String,
    val text: String
)
