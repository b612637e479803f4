/*
 * Pairs an optional text with an optional icon, both defaulting to null.
 */
package com.torlarel.app.dialog

data class SubHeader(
    val text: String? = null,
    val icon: String? = null
)
