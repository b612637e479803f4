/*
 * Holds a points total and a list of activity entries from JSON; points is a primitive int, so a
 * missing key reads as 0.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LoyaltyPointData {
    @SerializedName("points")
    int points;
    @SerializedName("activity")
    List<LoyaltyActivity> activity;

    public List<LoyaltyActivity> getActivity() {
        return activity;
    }

    public int getPoints() {
        return points;
    }
}
