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

    /** "jumbo" gives the large button; any other value the default one. */
    @SerializedName("style")
    String style;

    /** "left" aligns the label to the start; any other value centres it. */
    @SerializedName("align")
    String align;

    /** "small" gives a 12sp regular label and a small icon; any other value 14sp bold. */
    @SerializedName("font_size")
    String fontSize;

    public String getStyle() {
        return style;
    }

    public String getAlign() {
        return align;
    }

    public String getFontSize() {
        return fontSize;
    }

    @SerializedName("route_title")
    String routeTitle;

    /** True gives a filled button in the primary colour; otherwise it is outlined. */
    @SerializedName("button_fill")
    Boolean buttonFill;

    public String getRouteTitle() {
        return routeTitle;
    }

    public Boolean getButtonFill() {
        return buttonFill;
    }
}
