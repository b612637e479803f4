/*
 * Describes one dialog form element read from JSON by Gson: its type, text, content, grid
 * placement, validation, dropdown and list choices, border and action route.
 */
package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName
import com.torlarel.app.model.RouteInfo

data class Field(
    @SerializedName("content")
    val content: Content? = null,
    @SerializedName("selected")
    val selected: Int? = null,
    @SerializedName("group")
    val group: Group? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    val name: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("validation")
    val validation: Validation? = null,
    @SerializedName("dropdown")
    val dropDown: List<DropDown>? = null,
    val list: List<ListItem>? = null,
    val icon : String? = null,
    val border: Border?,
    val action: String?,
    @SerializedName("action_route")
    val actionRoute: String?,
    @SerializedName("input_type")
    val inputType: String?,
    val label: String,
    val background_color: String,
    val focus: Boolean?,
) : RouteInfo()
