/*
 * Holds one activity entry with address, date and amount, each kept as the raw JSON string with no
 * parsing or formatting.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class LoyaltyActivity {
    @SerializedName("address")
    String address;
    @SerializedName("date")
    String date;
    @SerializedName("amount")
    String amount;

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
