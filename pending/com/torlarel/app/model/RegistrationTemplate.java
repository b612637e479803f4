package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the loyalty registration screen.
 */
public class RegistrationTemplate {
    @SerializedName("header_copy")
    String headerCopy;

    public String getHeaderCopy() {
        return headerCopy;
    }
}
