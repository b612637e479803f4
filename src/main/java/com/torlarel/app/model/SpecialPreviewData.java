package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A special shown as a preview dialog when the feed opens. sessionFilter marks previews that are
 * shown once per session instead of being reported.
 */
public class SpecialPreviewData extends RouteInfo {
    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("body")
    String body;

    @SerializedName("image")
    String image;

    @SerializedName("confirm_button")
    String confirmButton;

    @SerializedName("dismiss_button")
    String dismissButton;

    @SerializedName("session_filter")
    public boolean sessionFilter;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getConfirmButton() {
        return confirmButton;
    }

    public String getDismissButton() {
        return dismissButton;
    }
}
