/*
 * Wraps a single non-null page background, read from the "background" key.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName

data class Page (
    @SerializedName("background")
    val background: Background
)
