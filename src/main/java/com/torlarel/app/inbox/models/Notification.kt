/*
 * An inbox notification with a required id and optional text and read flag; Gson maps the keys
 * sent_date and sent_title onto sentDate and sentTitle.
 */
package com.torlarel.app.inbox.models

import com.torlarel.app.model.RouteInfo
import com.google.gson.annotations.SerializedName as JsonField

data class Notification(
    var id: String,
    var message: String? = null,
    var header: String? = null,
    var read: Boolean? = null,
    @JsonField("sent_date")
    var sentDate: Long? = null,
    @JsonField("sent_title")
    var sentTitle: String? = null
): RouteInfo()
