/*
 * Gson-mapped line item pairing an optional icon string with copy text.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName

data class LinesItem(
	@SerializedName("icon")
	val icon: String? = null,
	@SerializedName("copy")
	val copy: String? = null
)
