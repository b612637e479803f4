/*
 * Gson model of a video's playback settings, with the snake_case keys full_screen, height_ratio
 * and video_loop mapped onto camelCase properties.
 */
package com.torlarel.app.feed.model

import com.google.gson.annotations.SerializedName

data class VideoData(
    val autoplay: Boolean,
    val file: String,
    @SerializedName("full_screen")
    val fullScreen: Boolean,
    @SerializedName("height_ratio")
    val heightRatio: Float,
    val thumbnail: String?,
    @SerializedName("video_loop")
    val videoLoop: Boolean
)
