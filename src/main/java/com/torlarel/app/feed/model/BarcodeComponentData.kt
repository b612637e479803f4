/*
 * Keeps the barcode sections as an untyped Gson JsonObject for callers to read.
 */
package com.torlarel.app.feed.model

import com.google.gson.JsonObject

data class BarcodeComponentData(val sections: JsonObject?)
