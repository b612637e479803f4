package com.torlarel.app.store.models

import android.graphics.Bitmap

import com.torlarel.app.model.RouteInfo

/**
 * Generated equals and hashCode use only these constructor fields, never inherited RouteInfo
 * state. The icons are drawn by the app, never sent: Gson leaves them out (transient).
 */
data class Place(
    val id: Int,
    val store: Store,
    val type: String,
    @Transient var defaultIcon: Bitmap,
    @Transient var selectedIcon: Bitmap,
    var distString: String,
    var distValue: Float,
): RouteInfo()
