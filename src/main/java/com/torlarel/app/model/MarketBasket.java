/*
 * Holds a current amount, a maximum amount, a percent-full value and fine print, each the raw
 * String from JSON with a getter and a setter.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class MarketBasket {

    @SerializedName("current_amount")
    private String mCurrentAmount;

    @SerializedName("fine_print")
    private String mFinePrint;

    @SerializedName("max_amount")
    private String mMaxAmount;

    /**
     * Percent full is a String, not a number, so a caller turning it into a progress value must
     * parse it and handle null or non-numeric text.
     */
    @SerializedName("percent_full")
    private String mPercentFull;

    public String getCurrentAmount() {
        return mCurrentAmount;
    }

    public String getFinePrint() {
        return mFinePrint;
    }

    public String getMaxAmount() {
        return mMaxAmount;
    }

    public String getPercentFull() {
        return mPercentFull;
    }

    public void setCurrentAmount(String currentAmount) {
        mCurrentAmount = currentAmount;
    }

    public void setFinePrint(String finePrint) {
        mFinePrint = finePrint;
    }

    public void setMaxAmount(String maxAmount) {
        mMaxAmount = maxAmount;
    }

    public void setPercentFull(String percentFull) {
        mPercentFull = percentFull;
    }
}
