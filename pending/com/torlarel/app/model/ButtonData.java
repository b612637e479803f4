package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A feed button. It is itself a route target, so a tap can hand it on as it is.
 */
public class ButtonData extends RouteInfo {
    @SerializedName("type")
    String type;

    @SerializedName("text")
    String text;

    @SerializedName("text_color")
    String text_color;

    @SerializedName("background_color")
    String background_color;

    @SerializedName("icon")
    String icon;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getText_color() {
        return text_color;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getIcon() {
        return icon;
    }
}
