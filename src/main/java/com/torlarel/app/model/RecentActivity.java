/*
 * Holds a label, a discount and fine print, each the raw String from the JSON keys "label",
 * "discount" and "fine_print", with getters and setters.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class RecentActivity {
    @SerializedName("label")
    private String mLabel;

    /**
     * Discount stays text, so nothing here parses it as a number.
     */
    @SerializedName("discount")
    private String mDiscount;

    @SerializedName("fine_print")
    private String mFinePrint;

    public String getDiscount() {
        return mDiscount;
    }

    public String getFinePrint() {
        return mFinePrint;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    public void setFinePrint(String finePrint) {
        mFinePrint = finePrint;
    }

    public void setLabel(String label) {
        mLabel = label;
    }
}
