/*
 * Gson reads the snake_case keys required_alert and restrict_continue into these properties; only
 * required and restrictContinue lack defaults.
 */
package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName

data class Validation(
    val required: Boolean,
    @SerializedName(value = "required_alert")
    val requiredAlert: String? = null,
    @SerializedName(value = "restrict_continue")
    val restrictContinue: Boolean,
    val type: String? = null,
    val format: String? = null,
    val value: String? = null
)
