package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName
import com.torlarel.app.model.Options
import com.torlarel.app.model.RouteInfo

/**
 * What a form field shows. For option fields: a radio list or, with optionType "toggle",
 * switches; multiselect lets several options stay selected; saveState keeps the chosen values
 * between screens. The other properties belong to the other field types: text and its size,
 * style and align; label, subject and the right-hand texts; icons; barcodes (barcodeType
 * "image" loads url, any other type encodes barcodeValue); input fields; total lines (items);
 * countdown timers; and text made of pieces.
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
    val deselectImage: String? = null,
    val text: String? = null,
    val size: Int? = null,
    val style: String? = null,
    val align: String? = null,
    val label: String? = null,
    val subject: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("right_subject")
    val rightSubject: String? = null,
    @SerializedName("right_text")
    val rightText: String? = null,
    @SerializedName("right_color")
    val rightColor: String? = null,
    val icon: String? = null,
    @SerializedName("icon_tint")
    val iconTint: Boolean? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    val image_url: String? = null,
    val url: String? = null,
    @SerializedName("barcode_type")
    val barcodeType: String? = null,
    @SerializedName("barcode_value")
    val barcodeValue: String? = null,
    @SerializedName("bottom_left")
    val bottomLeft: String? = null,
    @SerializedName("bottom_right")
    val bottomRight: String? = null,
    val subheader: SubHeader? = null,
    @SerializedName("input_type")
    val inputType: String? = null,
    @SerializedName("input_default")
    val inputDefault: Boolean? = null,
    @SerializedName("input_placeholder")
    val inputPlaceholder: String? = null,
    @SerializedName("input_option_default")
    val inputOptionDefault: String? = null,
    val items: List<TotalLine>? = null,
    @SerializedName("countdown_start")
    val countdownStart: Int? = null,
    @SerializedName("countdown_label")
    val countdownLabel: String? = null,
    @SerializedName("start_color")
    val startColor: String? = null,
    val pieces: List<Piece>? = null,
    /** The key a field's saved state is sent under. */
    val id: String? = null
) : RouteInfo()
