package com.torlarel.app.model

import yb.b_2

/**
 * Both fields default to null, so an empty instance is allowed.
 */
data class LoginHead(
	@b_2("img_src")
	val imgSrc: String? = null,

	@b_2("height_ratio")
	val heightRatio: Float? = null
)
