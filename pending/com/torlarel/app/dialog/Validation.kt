package com.torlarel.app.dialog

import yb.b_2

/**
 * Both Boolean flags have no default, so every construction must supply required and
 * restrictContinue.
 */
data class Validation(
    val required: Boolean,
    @b_2(value = "required_alert")
    val requiredAlert: String? = null,
    @b_2(value = "restrict_continue")
    val restrictContinue: Boolean,
    val type: String? = null,
    val format: String? = null,
    val value: String? = null
)
