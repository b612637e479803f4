/*
 * Gson model for a JSON object whose snake_case keys are mapped onto camelCase properties through
 * SerializedName.
 */
package com.torlarel.app.feed.model

import com.google.gson.annotations.SerializedName

data class Types(
    val type: String?,
    @SerializedName("position_type")
    val positionType: String?,
    @SerializedName("positions")
    val positions: List<Position>,
    @SerializedName("text_color")
    val textColor: String

)
