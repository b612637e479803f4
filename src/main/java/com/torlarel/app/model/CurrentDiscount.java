/*
 * Holds the current discount shown with fuel rewards: Gson fills the discount, fine print and
 * label strings from their keys, and the setters let callers overwrite them.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class CurrentDiscount
{
    /**
     * The discount is kept as text, not as a number, exactly as the reply sent it.
     */
    @SerializedName("discount")
    private String mDiscount;

    @SerializedName("fine_print")
    private String mFinePrint;

    @SerializedName("label")
    private String mLabel;

    public String getDiscount()
    {
        return mDiscount;
    }

    public String getFinePrint()
    {
        return mFinePrint;
    }

    public String getLabel()
    {
        return mLabel;
    }

    public void setDiscount(String mDiscount)
    {
        this.mDiscount = mDiscount;
    }

    public void setFinePrint(String mFinePrint)
    {
        this.mFinePrint = mFinePrint;
    }

    public void setLabel(String mLabel)
    {
        this.mLabel = mLabel;
    }
}
