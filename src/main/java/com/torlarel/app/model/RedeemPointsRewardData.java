/*
 * Holds one redeemable reward read from JSON: id, subject, image URL, button text, fine print, a
 * redeem prompt, two points values and a mystery-prize flag.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class RedeemPointsRewardData {

    /**
     * A String with a getter but no setter, separate from the Long points field; the two come from
     * different keys, and nothing here keeps them in step.
     */
    @SerializedName("actual_points")
    private String actualPoints;

    @SerializedName("button")
    private String mButton;

    @SerializedName("fine_print")
    private String mFinePrint;

    @SerializedName("id")
    private String mId;

    @SerializedName("image_url")
    private String mImageUrl;

    /**
     * Boxed Long, so a missing "points" key leaves null, and unboxing getPoints() then throws
     * NullPointerException.
     */
    @SerializedName("points")
    private Long mPoints;

    @SerializedName("redeem_prompt")
    private String mRedeemPrompt;

    @SerializedName("subject")
    private String mSubject;

    /** Whether the reward is a mystery prize (its content is revealed only once redeemed). */
    @SerializedName("is_mystery_prize")
    private boolean mMysteryPrize;

    /**
     * The backing field is a primitive boolean, so this returns false when the key is absent.
     */
    public boolean isMysteryPrize() {
        return mMysteryPrize;
    }


    public String getActualPoints() {
        return actualPoints;
    }

    public String getButton() {
        return mButton;
    }


    public String getFinePrint() {
        return mFinePrint;
    }


    public String getId() {
        return mId;
    }


    public String getImageUrl() {
        return mImageUrl;
    }


    public Long getPoints() {
        return mPoints;
    }


    public String getRedeemPrompt() {
        return mRedeemPrompt;
    }


    public String getSubject() {
        return mSubject;
    }


    public void setButton(String button) {
        mButton = button;
    }

    public void setFinePrint(String finePrint) {
        mFinePrint = finePrint;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setPoints(Long points) {
        mPoints = points;
    }

    public void setRedeemPrompt(String redeemPrompt) {
        mRedeemPrompt = redeemPrompt;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

}
