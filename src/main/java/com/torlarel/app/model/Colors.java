/*
 * Holds a named set of colours read by Gson from the annotated keys, one private string per role,
 * each returned as-is by its getter.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Values stay as the strings the reply sent; nothing here parses or checks them, so turning one
 * into a colour, and handling the null left by an absent key, falls to the caller.
 */
public class Colors
{
    /**
     * There are no setters, so after parsing these values change only through reflection such as
     * Gson's.
     */
    @SerializedName("primary")
    private String mPrimary;

    @SerializedName("accept")
    private String mAccept;

    @SerializedName("redeem")
    private String mRedeem;

    @SerializedName("accept_light")
    private String mAcceptLight;

    @SerializedName("redeem_light")
    private String mRedeemLight;

    @SerializedName("white")
    private String mWhite;

    @SerializedName("background")
    private String mBackground;

    @SerializedName("black")
    private String mBlack;

    @SerializedName("tile_grey_light")
    private String mTileGreyLight;

    @SerializedName("tile_grey")
    private String mTileGrey;

    @SerializedName("field_grey")
    private String mFieldGrey;

    @SerializedName("secondary")
    private String mSecondary;

    @SerializedName("general_text")
    private String mGeneralText;

    public String getAccept()
    {
        return mAccept;
    }

    public String getAcceptLight()
    {
        return mAcceptLight;
    }

    public String getBackground()
    {
        return mBackground;
    }

    public String getBlack()
    {
        return mBlack;
    }

    public String getFieldGrey()
    {
        return mFieldGrey;
    }

    public String getGeneralText()
    {
        return mGeneralText;
    }

    public String getPrimary()
    {
        return mPrimary;
    }

    public String getRedeem()
    {
        return mRedeem;
    }

    public String getRedeemLight()
    {
        return mRedeemLight;
    }

    public String getSecondary()
    {
        return mSecondary;
    }

    public String getTileGrey()
    {
        return mTileGrey;
    }

    public String getTileGreyLight()
    {
        return mTileGreyLight;
    }

    public String getWhite()
    {
        return mWhite;
    }
}
