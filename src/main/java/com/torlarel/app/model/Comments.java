/*
 * Holds the "comments" array of a reply as a list of CommentData, returned as-is and null when the
 * key is absent.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Comments
{
    @SerializedName("comments")
    List<CommentData> commentData;

    // ctr
    public Comments()
    {
    }

    // getter
    public List<CommentData> getCommentData()
    {
        return commentData;
    }
}
