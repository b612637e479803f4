/*
 * Login header image source plus a nullable height ratio, both Gson-mapped.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName

data class LoginHead(
	@SerializedName("img_src")
	val imgSrc: String? = null,

	@SerializedName("height_ratio")
	val heightRatio: Float? = null
)
