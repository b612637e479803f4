package com.torlarel.app.dialog

/**
 * One line of a totals field: text on the left, value on the right. A line without a color uses
 * the primary color; style "total" marks the bold closing line.
 */
data class TotalLine(
    val text: String? = null,
    val value: String? = null,
    val color: String? = null,
    val style: String? = null
)
