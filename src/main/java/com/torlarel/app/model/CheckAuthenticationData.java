/*
 * Carries the result of an authentication check, as read by Gson from the annotated keys, and
 * exposes each value through a getter. The flag fields start as Boolean.FALSE, and because the
 * class has a no-argument constructor those starts survive whenever the reply omits the key.
 * userId, authToken, newUser, email and the two address and display strings have no start and stay
 * null when absent.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class CheckAuthenticationData extends BaseResponse
{
    @SerializedName("user_id")
    String userId;

    @SerializedName("auth_token")
    String authToken;

    /**
     * Unlike the flags below, newUser has no default, so getNewUser can return null; unboxing that
     * straight into a boolean would throw.
     */
    @SerializedName("new_user")
    Boolean newUser;

    @SerializedName("email")
    String email;

    @SerializedName("user_display")
    String user_display;

    @SerializedName("recovery_email_address")
    String recovery_email_address;

    @SerializedName("sms_required")
    Boolean sms_required = Boolean.FALSE;

    @SerializedName("sms_verified")
    Boolean sms_verified = Boolean.FALSE;

    @SerializedName("loyalty_required")
    Boolean loyalty_required = Boolean.FALSE;

    @SerializedName("loyalty_authenticated")
    Boolean loyalty_authenticated = Boolean.FALSE;

    @SerializedName("account_recovered")
    Boolean account_recovered = Boolean.FALSE;

    @SerializedName("show_login_alert")
    Boolean show_login_alert = Boolean.FALSE;

    // ctr
    public CheckAuthenticationData()
    {}

    /**
     * Sets the four identity fields only; every flag keeps its FALSE start.
     */
    public CheckAuthenticationData(String email, String userId, Boolean newUser, String authToken)
    {
        this.email = email;
        this.userId = userId;
        this.newUser = newUser;
        this.authToken = authToken;
    }

    // getter
    public Boolean getAccountRecovered() {
        return account_recovered;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getLoyaltyAuthenticated() {
        return loyalty_authenticated;
    }
    public Boolean getLoyaltyRequired() {
        return loyalty_required;
    }
    public Boolean getNewUser() {
        return newUser;
    }

    public String getRecoveryEmailAddress() {
        return recovery_email_address;
    }

    public Boolean getShowLoginAlert() {
        return show_login_alert;
    }

    public Boolean getSmsRequired() {
        return sms_required;
    }

    public Boolean getSmsVerified() {
        return sms_verified;
    }

    public String getUserDisplay() {
        return user_display;
    }
    public String getUserId() {
        return userId;
    }

}
