/*
 * Pairs a swipeable flag with the list of TabData entries.
 */
package com.torlarel.app.feed.model

data class TabContainer(
    val swipeable: Boolean,
    val tabs: List<TabData>
)
