/*
 * Holds coordinates that can be reassigned, plus an optional filter set and entity_id, both null
 * by default.
 */
package com.torlarel.app.store.models

data class AppliedFiltersData(
    var latitude :Double,
    var longitude : Double,
    val filter: AllFilters? = null,
    val entity_id: String? = null
)
