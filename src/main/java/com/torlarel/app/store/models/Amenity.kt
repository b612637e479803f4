/*
 * Holds one amenity as a numeric id, a display title and an icon string.
 */
package com.torlarel.app.store.models

data class Amenity(
    val icon: String,
    val id: Int,
    val title: String
)
