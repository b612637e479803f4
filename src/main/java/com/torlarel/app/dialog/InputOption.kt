/*
 * One input choice that pairs a display label with its value; either may be null.
 */
package com.torlarel.app.dialog

data class InputOption(
    val label: String? = null,
    val value: String? = null
)
