package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The code of a discount: the value to encode, its format ("qr_code", "ean_13", ...) and an
 * optional card image. exists is false when the discount carries no code.
 */
public class BarcodeData {
    @SerializedName("exists")
    boolean exists;

    @SerializedName("value")
    String value;

    @SerializedName("encode_format")
    String encodeFormat;

    @SerializedName("image_url")
    String imageUrl;

    public boolean getExists() {
        return exists;
    }

    public String getValue() {
        return value;
    }

    public String getEncodeFormat() {
        return encodeFormat;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
