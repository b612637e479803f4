/*
 * Holds one selectable choice, with a numeric id and a title, inside a Filter's option list.
 */
package com.torlarel.app.store.models

data class Option(
    val id: Int,
    val title: String
)
