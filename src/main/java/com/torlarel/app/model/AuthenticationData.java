package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A signed-in session: user id, bearer token and its expiry. firstLogin is true on the first
 * sign-in of a new account.
 */
public class AuthenticationData {
    @SerializedName("user_id")
    String userId;

    @SerializedName("token")
    String token;

    @SerializedName("expiration")
    long expiration;

    @SerializedName("first_login")
    boolean firstLogin;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public long getExpiration() {
        return expiration;
    }

    public boolean getFirstLogin() {
        return firstLogin;
    }
}
