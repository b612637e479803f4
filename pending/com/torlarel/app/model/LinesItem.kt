package com.torlarel.app.model

import yb.b_2

/**
 * Both fields default to null, so either may be absent.
 */
data class LinesItem(
	@b_2("icon")
	val icon: String? = null,
	@b_2("copy")
	val copy: String? = null
)
