package com.torlarel.app.model;

import yb.b_2;

/**
 * All three values stay strings, and the discount is never parsed. The setters can overwrite any
 * of them after the object is filled.
 */
public class CurrentDiscount
{
    @b_2("discount")
    private String mDiscount;

    @b_2("fine_print")
    private String mFinePrint;

    @b_2("label")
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
