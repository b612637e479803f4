package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The action link of a feed element: its label, and where a tap on it leads (the route).
 */
public class Action extends RouteInfo {
    @SerializedName("text")
    String text;

    public String getText() {
        return text;
    }
}
