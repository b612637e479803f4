/*
 * Wraps the authentication block of a reply: Gson reads the "authentication" object into one
 * CheckAuthenticationData, and the getter returns it, or null when the key is absent.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class CheckAuthentication extends BaseResponse {

    @SerializedName("authentication")
    private CheckAuthenticationData checkAuthenticationData;

    public CheckAuthentication() {
    }

    public CheckAuthentication(CheckAuthenticationData checkAuthenticationData) {
        this.checkAuthenticationData = checkAuthenticationData;
    }

    public CheckAuthenticationData getCheckAuthenticationData() {
        return checkAuthenticationData;
    }
}
