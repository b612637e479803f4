/*
 * Wraps one comment reply: Gson reads the "comment" object into a CommentData, which
 * getCommentData returns, or null when the key is absent.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class Comment extends BaseResponse
{
    @SerializedName("comment")
    CommentData commentData;

    // ctr
    public Comment()
    {
    }

    // getter
    public CommentData getCommentData()
    {
        return commentData;
    }
}
