package com.torlarel.app.store.models

import android.graphics.Bitmap

import com.torlarel.app.model.RouteInfo

/**
 * Generated equals and hashCode use only these constructor fields, never inherited RouteInfo
 * state.
 */
data class Place(
    val id: Int,
    val store: Store,
    val type: String,
    var defaultIcon: Bitmap,
    var selectedIcon: Bitmap,
    var distString: String,
    var distValue: Float,
): RouteInfo()
