package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of a sign-in: the session under "data".
 */
public class Authentication extends BaseResponse {
    @SerializedName("data")
    AuthenticationData authenticationData;

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }
}
