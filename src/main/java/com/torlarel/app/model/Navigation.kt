/*
 * Gson-mapped navigation entry with a route, its route type, a title and a selection flag.
 */
package com.torlarel.app.model

import com.google.gson.annotations.SerializedName

data class Navigation(
		@SerializedName("route") val route: String,
		@SerializedName("route_type") val routeType: String,
		@SerializedName("selected") val selected: Boolean,
		@SerializedName("title") val title: String,
)
