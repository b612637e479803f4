/*
 * Grid placement of a field; the JSON width value fills the property named weight.
 */
package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("row")
    val row: Int? = null,
    @SerializedName("column_count")
    val column_count: Int? = null,
    @SerializedName("column")
    val column: Int? = null,
    @SerializedName("width")
    val weight: Int
)
