package com.torlarel.app.feed.model

import com.torlarel.app.model.RouteInfo
import yb.b_2

/**
 * Every field is nullable, so check the barcode type and value before rendering a code.
 */
data class ScanToPay(
    @b_2("barcode_type") val barcodeType: String?,
    @b_2("barcode_value") val barcodeValue: String?,
    @b_2("copy") val copy: String?,
    @b_2("header") val header: String?,
    @b_2("icon") val icon: String?,
    @b_2("link_text") val linkText: String?,
) : RouteInfo()
