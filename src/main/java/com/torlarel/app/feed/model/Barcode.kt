/*
 * Gson model for one barcode entry: its snake_case JSON keys map onto camelCase properties, and
 * nested objects become LinkBankAccount and OffersApplied.
 */
package com.torlarel.app.feed.model

import com.google.gson.annotations.SerializedName

data class Barcode(
    @SerializedName("alt_id") val altId: String?,
    @SerializedName("barcode_type") val barcodeType: String?,
    @SerializedName("barcode_value") val barcodeValue: String?,
    @SerializedName("show_card_number") val showCardNumber: Boolean?,
    @SerializedName("link_bank_account") val linkBankAccount: LinkBankAccount?,
    @SerializedName("offers_applied") val offersApplied: OffersApplied?
)
