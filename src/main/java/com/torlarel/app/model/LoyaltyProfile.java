/*
 * Holds a user profile read from JSON by Gson or filled through setters: name, title, birthday,
 * address parts, contact phone and email, and a promo string. Every field is a String with a
 * getter and a setter, and each JSON key is the field name without its m prefix. Renaming a field
 * leaves the JSON format unchanged, while changing a @SerializedName value changes it. No value is
 * parsed or checked here.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class LoyaltyProfile {

    @SerializedName("first")
    private String mFirst;

    @SerializedName("last")
    private String mLast;

    @SerializedName("title")
    private String mTitle;

    /**
     * Birthday stays a plain String, so its format is whatever the JSON or the caller supplies;
     * nothing here converts it to a date.
     */
    @SerializedName("birthday")
    private String mBirthday;

    @SerializedName("city")
    private String mCity;

    @SerializedName("state")
    private String mState;

    /**
     * Kept as a String rather than a number, so a value such as "02134" keeps its leading zero.
     */
    @SerializedName("zip")
    private String mZip;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("contact_phone")
    private String mContactPhone;

    @SerializedName("contact_email")
    private String mContactEmail;

    @SerializedName("promo")
    private String mPromo;


    public String getAddress() {
        return mAddress;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getCity() {
        return mCity;
    }

    public String getContactEmail() {
        return mContactEmail;
    }

    public String getContactPhone() {
        return mContactPhone;
    }

    public String getFirst() {
        return mFirst;
    }

    public String getLast() {
        return mLast;
    }

    public String getPromo() {
        return mPromo;
    }

    public String getState() {
        return mState;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getZip() {
        return mZip;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setContactEmail(String contactEmail) {
        mContactEmail = contactEmail;
    }

    public void setContactPhone(String contactPhone) {
        mContactPhone = contactPhone;
    }

    public void setFirst(String first) {
        mFirst = first;
    }

    public void setLast(String last) {
        mLast = last;
    }

    public void setPromo(String promo) {
        mPromo = promo;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setZip(String zip) {
        mZip = zip;
    }

}
