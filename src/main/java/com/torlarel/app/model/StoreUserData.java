/*
 * Holds the following flag parsed from JSON. setFollowing changes it on the same object, so every
 * holder of this instance sees the new value.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's relation to a store.
 */
public class StoreUserData {
    @SerializedName("following")
    boolean following;

    public StoreUserData() {
    }

    public StoreUserData(boolean following) {
        this.following = following;
    }

    public boolean getFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }
}
