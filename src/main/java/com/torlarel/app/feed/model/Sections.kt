/*
 * Groups the barcode, pay-at-pump and scan-to-pay blocks; each is nullable, so a key absent from
 * the JSON leaves that block null.
 */
package com.torlarel.app.feed.model

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("barcode") val barcode: Barcode?,
    @SerializedName("pay_at_pump") val payAtPump: PayAtPump?,
    @SerializedName("scan_to_pay") val scanToPay: ScanToPay?,
)
