package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The price of a price element: the price text, its fine print and the colour both are drawn in
 * (a colour string such as "#RRGGBB").
 */
public class Price {
    @SerializedName("text")
    String text;

    @SerializedName("fine_print")
    String finePrint;

    @SerializedName("foreground_color")
    String foregroundColor;

    public String getText() {
        return text;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }
}
