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
