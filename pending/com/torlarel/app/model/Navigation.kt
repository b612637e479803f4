package com.torlarel.app.model

import yb.b_2

/**
 * All four fields are non-null and have no defaults.
 */
data class Navigation(
		@b_2("route") val route: String,
		@b_2("route_type") val routeType: String,
		@b_2("selected") val selected: Boolean,
		@b_2("title") val title: String,
)
