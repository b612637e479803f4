package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * getCommentData returns the stored list itself, or null when never set.
 */
public class Comments
{
    @b_2("comments")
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
