package com.torlarel.app.model;

import yb.b_2;

public class Comment extends BaseResponse
{
    @b_2("comment")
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
