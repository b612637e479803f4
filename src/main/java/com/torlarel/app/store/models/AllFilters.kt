/*
 * Groups a Location with a map of string keys to string filter values.
 */
package com.torlarel.app.store.models

data class AllFilters(
    val location: Location,
    val filters: kotlin.collections.Map<String, String>
)
