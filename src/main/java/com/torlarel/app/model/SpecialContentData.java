package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;
import com.torlarel.app.dialog.Footer;

/**
 * A special tile: an image sized by height_ratio (of the width), a title for reporting and an
 * optional footer with its own link. The tile itself routes through RouteInfo.
 */
public class SpecialContentData extends RouteInfo {
    @SerializedName("id")
    String id;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    String image;

    @SerializedName("height_ratio")
    float height_ratio;

    @SerializedName("footer")
    public Footer footer;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public float getheight_ratio() {
        return height_ratio;
    }

    public Footer getFooter() {
        return footer;
    }
}
