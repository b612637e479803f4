/*
 * Gson model of the leaderboard payload, which LeaderBoardData wraps under data. user_position
 * stays a string, like the row values.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The game leaderboard with its header and the user's own position.
 */
public class LeaderBoard {
    @SerializedName("header")
    String header;
    @SerializedName("user_position")
    String user_position;
    /**
     * The rows keep the order of the JSON array; null when the key is absent.
     */
    @SerializedName("leaderboard")
    List<LeaderBoardItem> leaderboard;

    public String getHeader() {
        return header;
    }

    public String getUser_position() {
        return user_position;
    }

    public List<LeaderBoardItem> getLeaderboard() {
        return leaderboard;
    }
}
