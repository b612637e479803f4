package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which parts a barcode element shows. The flags are boxed and null means off.
 */
public class BarcodeFeatures {
    @SerializedName("barcode_type")
    String barcodeType;
    @SerializedName("alt_id")
    Boolean altId;
    @SerializedName("offers")
    Boolean offers;
    @SerializedName("payments")
    Boolean payments;
    @SerializedName("call_support")
    Boolean callSupport;
    @SerializedName("call_support_number")
    String callSupportNumber;
    @SerializedName("carousel")
    Boolean carousel;
    /** Label shown with the alternate id. */
    @SerializedName("alt_id_copy")
    String altIdCopy;
    /** Icon shown when an offer was applied. */
    @SerializedName("offer_applied_icon")
    String offerAppliedIcon;
    /** Header image of the scan-to-pay block. */
    @SerializedName("scan_to_pay_header_image")
    String scanToPayHeaderImage;

    public String getAltIdCopy() {
        return altIdCopy;
    }

    public String getOfferAppliedIcon() {
        return offerAppliedIcon;
    }

    public String getScanToPayHeaderImage() {
        return scanToPayHeaderImage;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public Boolean getAltId() {
        return altId;
    }

    public Boolean getOffers() {
        return offers;
    }

    public Boolean getPayments() {
        return payments;
    }

    public Boolean getCallSupport() {
        return callSupport;
    }

    public String getCallSupportNumber() {
        return callSupportNumber;
    }

    public Boolean getCarousel() {
        return carousel;
    }
}
