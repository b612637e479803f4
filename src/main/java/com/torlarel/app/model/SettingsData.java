/*
 * Holds three notification flags, filled by Gson from the response or built in code by the
 * constructor. No getters are declared, so within this class only Gson or the constructor sets
 * them.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's notification switches.
 */
public class SettingsData {
    /**
     * A missing key leaves the flag false.
     */
    @SerializedName("push_notifications")
    boolean pushNotifications;
    @SerializedName("email_notifications")
    boolean emailNotifications;
    @SerializedName("sms_notifications")
    boolean smsNotifications;

    public SettingsData() {
    }

    public SettingsData(boolean pushNotifications, boolean emailNotifications, boolean smsNotifications) {
        this.pushNotifications = pushNotifications;
        this.emailNotifications = emailNotifications;
        this.smsNotifications = smsNotifications;
    }
}
