package com.torlarel.app.feed.model;

import com.google.gson.annotations.SerializedName;
import com.torlarel.app.model.RouteInfo;

/**
 * The content of a feed row of type "message": a text with an optional icon and link; the link
 * opens the route that the message carries.
 */
public class FeedMessage extends RouteInfo {
    @SerializedName("text")
    public String text;

    @SerializedName("icon")
    public String icon;

    @SerializedName("link_copy")
    public String linkCopy;
}
