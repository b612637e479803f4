/*
 * Gson maps position, title and points onto string fields that are read only through getters, so
 * each value is shown exactly as sent.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One leaderboard row. All values are display strings.
 */
public class LeaderBoardItem {
    @SerializedName("position")
    String position;
    @SerializedName("title")
    String title;
    @SerializedName("points")
    String points;

    public String getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getPoints() {
        return points;
    }
}
