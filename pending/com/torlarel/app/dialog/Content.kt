package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName
import com.torlarel.app.model.Options

/**
 * The options of a form field: a radio list or, with optionType "toggle", switches. multiselect
 * lets several options stay selected; saveState keeps the chosen values between screens.
 */
data class Content(
    @SerializedName("options")
    val options: List<Options>? = null,
    @SerializedName("option_type")
    val optionType: String? = null,
    @SerializedName("multiselect")
    val multiselect: Boolean = false,
    @SerializedName("save_state")
    val saveState: Boolean? = null,
    @SerializedName("input_options")
    val inputOptions: List<InputOption>? = null,
    @SerializedName("select_image")
    val selectImage: String? = null,
    @SerializedName("deselect_image")
    val deselectImage: String? = null
)
