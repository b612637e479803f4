package com.torlarel.app.model

import yb.b_2

/**
 * Image is nullable but has no default; only selected is mutable.
 */
data class Options(
	val id: String,
	val subject: String? = null,
	@b_2("fine_print")
	val finePrint: String? = null,
	val image: String?,
	var selected: Boolean
)
