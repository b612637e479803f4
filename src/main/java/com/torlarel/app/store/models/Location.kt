/*
 * Zip and store_number are nullable but have no default, so callers must pass them; radius
 * defaults to null.
 */
package com.torlarel.app.store.models

data class Location(
    val zip: String?,
    val radius: String? = null,
    val store_number: String?
)
