package com.torlarel.app.dialog

import com.google.gson.annotations.SerializedName

/**
 * A server-built modal: header image and texts, the form fields, the two buttons and an optional
 * footer. backgroundColor tints the card.
 */
data class ModalData(
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("action_button")
    val actionButton: String? = null,
    @SerializedName("dismiss_button")
    val dismissButton: String? = null,
    @SerializedName("fields")
    val fields: List<Field>? = null,
    @SerializedName("footer")
    val footer: Footer? = null,
    /** Sent back under "id" with the submitted form when present. */
    @SerializedName("id")
    val id: String? = null,
    /** The route the form is posted to. */
    @SerializedName("action_route")
    val actionRoute: String? = null
)
