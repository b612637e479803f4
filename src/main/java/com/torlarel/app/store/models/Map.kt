/*
 * Both nullable fields are exposed to Java as plain fields; the class name shadows
 * kotlin.collections.Map in this package, so AllFilters names the collection type in full.
 */
package com.torlarel.app.store.models

data class Map(
    @JvmField
    val icon: String?,
    @JvmField
    val gas_price: String?
)
