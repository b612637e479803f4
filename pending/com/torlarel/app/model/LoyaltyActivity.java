package com.torlarel.app.model;

import yb.b_2;

/**
 * One loyalty activity entry. Date and amount are raw strings.
 */
public class LoyaltyActivity {
    @b_2("address")
    String address;
    @b_2("date")
    String date;
    @b_2("amount")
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
