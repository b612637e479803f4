/*
 * Holds one gas price entry: its type, a color string and an underline flag.
 */
package com.torlarel.app.store.models

data class GasData(
    val color: String,
    val price: String,
    val type: String,
    val underline: Boolean
)
