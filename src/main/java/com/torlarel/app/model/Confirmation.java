/*
 * Gson fills the five text fields from the keys icon, subject, body, continue_button and
 * dismiss_button. The class exposes them only through getters and declares no setters or
 * constructors of its own.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the dialog shown after a redeem.
 */
public class Confirmation {
    @SerializedName("icon")
    String icon;
    @SerializedName("subject")
    String subject;
    @SerializedName("body")
    String body;
    @SerializedName("continue_button")
    String continueButton;
    @SerializedName("dismiss_button")
    String dismissButton;

    public String getIcon() {
        return icon;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getContinueButton() {
        return continueButton;
    }

    public String getDismissButton() {
        return dismissButton;
    }
}
