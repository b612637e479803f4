/*
 * Wraps a UserData under the key data; the constructor builds the wrapper in code around an
 * existing profile.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile, under "data".
 */
public class User {
    @SerializedName("data")
    UserData userData;

    public User() {
    }

    public User(UserData userData) {
        this.userData = userData;
    }

    public UserData getUserData() {
        return userData;
    }
}
