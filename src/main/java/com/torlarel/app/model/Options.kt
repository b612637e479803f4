/*
 * Selectable option whose id, image and selected have no defaults; selected can be reassigned.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName

data class Options(
	val id: String,
	val subject: String? = null,
	@SerializedName("fine_print")
	val finePrint: String? = null,
	val image: String?,
	var selected: Boolean
)
