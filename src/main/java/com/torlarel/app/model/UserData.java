/*
 * Gson model of the profile: contact and address strings, a verified flag, five activity counters
 * and the notification SettingsData. Gson fills the fields from their snake_case keys, or the
 * eighteen-argument constructor assigns them in declaration order. Only id and email have getters;
 * the other fields can be reached only from the same package or through reflection.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Profile fields of the user. Counters are primitives and read 0 when absent.
 */
public class UserData {
    @SerializedName("id")
    int id;
    @SerializedName("email")
    String email;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("phone")
    String phone;
    @SerializedName("address")
    String address;
    @SerializedName("city")
    String city;
    @SerializedName("state")
    String state;
    @SerializedName("zip")
    String zip;
    /**
     * Birthday and gender stay raw strings; no date or value parsing happens here.
     */
    @SerializedName("birthday")
    String birthday;
    @SerializedName("gender")
    String gender;
    /**
     * Primitive like the counters, so an absent key reads false.
     */
    @SerializedName("verified")
    boolean verified;
    @SerializedName("points")
    int points;
    @SerializedName("rewards")
    int rewards;
    @SerializedName("redeems")
    int redeems;
    @SerializedName("comments")
    int comments;
    @SerializedName("referrals")
    int referrals;
    /**
     * Nested object; null when the response omits settings.
     */
    @SerializedName("settings")
    SettingsData settings;

    public UserData() {
    }

    public UserData(int id, String email, String firstName, String lastName, String phone, String address,
                    String city, String state, String zip, String birthday, String gender, boolean verified,
                    int points, int rewards, int redeems, int comments, int referrals, SettingsData settings) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.birthday = birthday;
        this.gender = gender;
        this.verified = verified;
        this.points = points;
        this.rewards = rewards;
        this.redeems = redeems;
        this.comments = comments;
        this.referrals = referrals;
        this.settings = settings;
    }

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
