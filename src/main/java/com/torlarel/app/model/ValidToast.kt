/*
 * Holds optional toast copy text and an icon string, both defaulting to null.
 */
package com.torlarel.app.model

data class ValidToast(
    val copy: String? = null,
    val icon: String? = null,
)
