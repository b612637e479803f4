package com.torlarel.app.model

import java.util.HashMap

/**
 * Fields with a default can be left out when building one in code; the rest, including the
 * non-null price, actionButton, features, optionType, multiselect and tappables, must always be
 * passed. subtitle and dataToSend are mutable and, as data-class properties, take part in equals
 * and hashCode, so changing them after an Element is stored as a hashed key breaks lookups.
 */
data class Element(
    val icon: String? = null,
    val background_color: String?,
    val disable_padding: Boolean,
    @yb.b_2("left_icon")
    val leftIcon: String? = null,
    @yb.b_2("left_status_level")
    val leftStatusLevel: Int? = null,
    val body: String? = null,
    @yb.b_2("content_type")
    val contentType: String? = null,
    @yb.b_2("image_url")
    val imageUrl: String? = null,
    val image: String? = null,
    val subject: String? = null,
    var subtitle: String? = null,
    val title: String? = null,
    @yb.b_2("button_text")
    val buttonText: String? = null,
    val left: String? = null,
    val right: com.torlarel.app.dialog.Right? = null,
    val footer: List<LinesItem>? = null,
    val value: String?,
    @yb.b_2("value_footer")
    val valueFooter: String?,
    @yb.b_2("fine_footer")
    val fineFooter: String?,
    val lines: List<LinesItem>? = null,
    @yb.b_2("percent_full")
    val percentFull:String?,
    val type:String?,
    @yb.b_2("icon_tint")
    val iconTint: Boolean?,
    @yb.b_2("tint_color")
    val tintColor: String?,
    @yb.b_2("font_size")
    val fontSize: String?,
    @yb.b_2("icon_size")
    val iconSize: String?,
    val align: String?,
    val components: List<DiscountsFeedResponse.FeedItem>?,
    val dynamic: Boolean?,
    @yb.b_2("dynamic_route")
    val dynamicRoute: String?,
    @yb.b_2("header_image")
    val headerImage: String?,
    @yb.b_2("select_image")
    val selectImage: String?,
    @yb.b_2("deselect_image")
    val deselectImage: String?,
    val options: List<Options>?,
    val action: Action?,
    @yb.b_2("height_ratio")
    val heightRatio: Float?,
    @yb.b_2("fine_print")
    val finePrint: String?,
    val price: Price,
    @yb.b_2("action_button")
    val actionButton: ActionButton,
    val features: BarcodeFeatures,
    val items: List<com.torlarel.app.dialog.Field>?,
    var dataToSend: HashMap<String, String>? = HashMap(),
    @yb.b_2("option_type") val optionType: String,
    val multiselect: Boolean,
    val tappables: List<Tappable>
) : RouteInfo()
