package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A page background: a colour and an optional image sized by widthRatio of the screen width.
 */
public class Background {
    @SerializedName("color")
    String color;
    @SerializedName("image")
    String image;
    @SerializedName("width_ratio")
    Float widthRatio;

    public String getColor() {
        return color;
    }

    public String getImage() {
        return image;
    }

    public Float getWidthRatio() {
        return widthRatio;
    }
}
