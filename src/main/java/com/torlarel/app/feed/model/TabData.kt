/*
 * One tab holding its id, title, a selected flag and the DiscountsFeedResponse.FeedItem entries it
 * lists.
 */
package com.torlarel.app.feed.model

import com.torlarel.app.model.DiscountsFeedResponse

data class TabData(
    val id: String,
    val title: String,
    val selected: Boolean,
    val items: List<DiscountsFeedResponse.FeedItem>
)
