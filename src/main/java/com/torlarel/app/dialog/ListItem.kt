package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName

/**
 * A place in a form's map list. The radio button of a row carries id, so the checked id finds the
 * item; its text is label (bold) over subject. Coordinates arrive as strings.
 */
data class ListItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("latitude")
    val latitude: String = "0",
    @SerializedName("longitude")
    val longitude: String = "0",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("subject")
    val subject: String? = null
)
