package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A coupon to redeem at the counter: image, subject and up to two info lines (expiry, then
 * location). showCouponNotAcceptedButton is boxed and null hides the button.
 */
public class Redeem {
    @SerializedName("id")
    String id;
    @SerializedName("image")
    String image;
    @SerializedName("subject")
    String subject;
    @SerializedName("lines")
    List<LinesItem> lines;
    @SerializedName("show_coupon_not_accepted_button")
    Boolean showCouponNotAcceptedButton;
    /** The code shown at the counter; barcodeType names its format ("ean_13", "qr_code", ...). */
    @SerializedName("barcode")
    String barcode;
    @SerializedName("barcode_type")
    String barcodeType;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSubject() {
        return subject;
    }

    public List<LinesItem> getLines() {
        return lines;
    }

    public Boolean getShowCouponNotAcceptedButton() {
        return showCouponNotAcceptedButton;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBarcodeType() {
        return barcodeType;
    }
}
