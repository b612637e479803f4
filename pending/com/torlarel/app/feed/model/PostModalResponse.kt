package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo
import yb.b_2

/**
 * All three fields are nullable, so callers must handle a missing flag or toast.
 */
data class PostModalResponse(
    val success: Boolean?,
    @b_2("toast_button") val toastButton: String?,
    @b_2("toast_text") val toastText: String?,
) : RouteInfo()
