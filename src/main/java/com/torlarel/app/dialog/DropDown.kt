/*
 * One dropdown choice, with an id and a label that may both be null, mapped from JSON by Gson.
 */
package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName

data class DropDown(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("label")
    val label: String? = null

)
