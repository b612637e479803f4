/*
 * Gson maps the JSON keys id, name and voted onto the fields. The all-argument constructor builds
 * an author in code, and setVoted replaces the vote on the same object.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The author of a comment. voted holds the signed-in user's vote on it.
 */
public class CommentUser {
    @SerializedName("id")
    int id;
    @SerializedName("name")
    String name;
    @SerializedName("voted")
    int voted;

    public CommentUser() {
    }

    public CommentUser(int id, String name, int voted) {
        this.id = id;
        this.name = name;
        this.voted = voted;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVoted() {
        return voted;
    }

    /**
     * Overwrites the field only; nothing in this class sends the new vote anywhere.
     */
    public void setVoted(int voted) {
        this.voted = voted;
    }
}
