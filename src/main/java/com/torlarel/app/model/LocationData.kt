/*
 * Mutable address and contact record whose fields all default to null, including three phone
 * variants.
 */
package com.torlarel.app.model

data class LocationData(
		var address: String? = null,
		var city: String? = null,
		var state: String? = null,
		var zip: String? = null,
		var website: String? = null,
		var phone: String? = null,
		var display_phone: String? = null,
		var raw_phone: String? = null
)
