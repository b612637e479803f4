package com.torlarel.app.model

import yb.b_2

/**
 * Background is required and non-null, with no default value.
 */
data class Page (
    @b_2("background")
    val background: Background
)
