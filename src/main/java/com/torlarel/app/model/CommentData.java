/*
 * Describes one comment as Gson reads it from the annotated keys, and lets callers change any
 * field afterwards through plain setters. The constructors differ in what they fill: the
 * no-argument one and the ListItemType one leave every comment field at zero, false or null, the
 * latter only handing its type up to BaseData, while the long one sets all seven fields.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class CommentData extends BaseData
{
    @SerializedName("id")
    int id;

    @SerializedName("user")
    CommentUser commentUser;

    @SerializedName("votes")
    int votes;

    @SerializedName("comment")
    String comment;

    @SerializedName("image")
    String image;

    @SerializedName("reported")
    boolean reported;

    /**
     * A long holding whatever number the reply sends; no unit or conversion is applied here.
     */
    @SerializedName("created")
    long created;

    // ctr
    public CommentData()
    {
    }

    public CommentData(ListItemType listItemType)
    {
        super(listItemType);
    }

    public CommentData(int id, CommentUser commentUser, int votes, String comment, String image, boolean reported, long created)
    {
        this.id = id;
        this.commentUser = commentUser;
        this.votes = votes;
        this.comment = comment;
        this.image = image;
        this.reported = reported;
        this.created = created;
    }

    // getter
    public String getComment()
    {
        return comment;
    }

    public CommentUser getCommentUser()
    {
        return commentUser;
    }

    public long getCreated()
    {
        return created;
    }

    public int getId()
    {
        return id;
    }

    public String getImage()
    {
        return image;
    }

    public int getVotes()
    {
        return votes;
    }

    public boolean isReported()
    {
        return reported;
    }

    // setter
    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setCommentUser(CommentUser commentUser)
    {
        this.commentUser = commentUser;
    }

    public void setCreated(long created)
    {
        this.created = created;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    /**
     * Named setIsReported while the getter is isReported; both work on the same reported field.
     */
    public void setIsReported(boolean reported)
    {
        this.reported = reported;
    }

    public void setVotes(int votes)
    {
        this.votes = votes;
    }
}
