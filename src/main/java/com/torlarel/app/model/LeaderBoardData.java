/*
 * Unwraps the leaderboard from the response's data key.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardData {
    @SerializedName("data")
    LeaderBoard data;

    public LeaderBoard getData() {
        return data;
    }
}
