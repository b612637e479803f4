/*
 * Holds one element's fields as read from JSON by Gson. Each @SerializedName maps a snake_case key
 * onto a camelCase property. Properties without it, such as background_color and disable_padding,
 * take the key spelled exactly as the property. Nested lists reuse LinesItem, FeedItem, Options
 * and Field, and the class extends RouteInfo.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Every property is a val except subtitle and dataToSend, so only those two can be reassigned
 * after construction. A call that omits dataToSend gets a fresh empty HashMap. Being a data class,
 * equals, hashCode and copy cover every constructor property. Putting entries into dataToSend
 * therefore changes equality, and copy shares the same map rather than cloning it.
 */
data class Element(
    val icon: String? = null,
    val background_color: String?,
    val disable_padding: Boolean,
    @SerializedName("left_icon")
    val leftIcon: String? = null,
    @SerializedName("left_status_level")
    val leftStatusLevel: Int? = null,
    val body: String? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val image: String? = null,
    val subject: String? = null,
    var subtitle: String? = null,
    val title: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    val left: String? = null,
    val right: com.torlarel.app.dialog.Right? = null,
    val footer: List<LinesItem>? = null,
    val value: String?,
    @SerializedName("value_footer")
    val valueFooter: String?,
    @SerializedName("fine_footer")
    val fineFooter: String?,
    val lines: List<LinesItem>? = null,
    @SerializedName("percent_full")
    val percentFull:String?,
    val type:String?,
    @SerializedName("icon_tint")
    val iconTint: Boolean?,
    @SerializedName("tint_color")
    val tintColor: String?,
    @SerializedName("font_size")
    val fontSize: String?,
    @SerializedName("icon_size")
    val iconSize: String?,
    val align: String?,
    val components: List<DiscountsFeedResponse.FeedItem>?,
    val dynamic: Boolean?,
    @SerializedName("dynamic_route")
    val dynamicRoute: String?,
    @SerializedName("header_image")
    val headerImage: String?,
    @SerializedName("select_image")
    val selectImage: String?,
    @SerializedName("deselect_image")
    val deselectImage: String?,
    val options: List<Options>?,
    val action: Action?,
    @SerializedName("height_ratio")
    val heightRatio: Float?,
    @SerializedName("fine_print")
    val finePrint: String?,
    val price: Price,
    @SerializedName("action_button")
    val actionButton: ActionButton,
    val features: BarcodeFeatures,
    val items: List<com.torlarel.app.dialog.Field>?,
    var dataToSend: HashMap<String, String>? = HashMap(),
    @SerializedName("option_type") val optionType: String,
    val multiselect: Boolean,
    val tappables: List<Tappable>
) : RouteInfo()
