package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A generated car wash code with the texts of its generation and expiry dates, as the car wash
 * screen shows them (codeId, genDate, expiry).
 */
public class CarWashCodeData {
    @SerializedName("code")
    public String code;

    @SerializedName("generated_date")
    public String generatedDate;

    @SerializedName("expiry_date")
    public String expiryDate;
}
