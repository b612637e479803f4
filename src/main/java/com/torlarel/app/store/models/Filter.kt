/*
 * Describes a labelled filter, keyed by a string id, and the list of Options it offers.
 */
package com.torlarel.app.store.models

data class Filter(
    val id: String,
    val label: String,
    val options: List<Option>
)
