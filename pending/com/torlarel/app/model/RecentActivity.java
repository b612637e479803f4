package com.torlarel.app.model;

import yb.b_2;

/**
 * A single activity line. The discount is held as a string, not a number.
 */
public class RecentActivity {
    @b_2("label")
    private String mLabel;

    @b_2("discount")
    private String mDiscount;

    @b_2("fine_print")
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
