package com.torlarel.app.feed.model

import yb.b_2

/**
 * Each section is optional, so any mix of them, including none, may arrive.
 */
data class Sections(
    @b_2("barcode") val barcode: Barcode?,
    @b_2("pay_at_pump") val payAtPump: PayAtPump?,
    @b_2("scan_to_pay") val scanToPay: ScanToPay?,
)
