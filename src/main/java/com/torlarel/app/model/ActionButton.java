package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The button of a price element: its label and colours (colour strings such as "#RRGGBB"), and
 * where a tap on it leads (the route).
 */
public class ActionButton extends RouteInfo {
    @SerializedName("text")
    String text;

    @SerializedName("text_color")
    String textColor;

    @SerializedName("background_color")
    String backgroundColor;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
