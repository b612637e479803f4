/*
 * Holds one reading with a device id, a beacon id, a meters value, an rssi value, minor and major
 * numbers and an int date, written to JSON under matching snake_case keys.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class PayloadItem {

    public PayloadItem(
            String deviceUid,
            String beaconUid,
            float meters,
            int rssi,
            int minor,
            int major,
            int date
    ) {
        device_uid = deviceUid;
        beacon_uid = beaconUid;
        this.meters = meters;
        this.rssi = rssi;
        this.minor = minor;
        this.major = major;
        this.date = date;
    }

    /**
     * Leaves both ids null and every number 0; afterwards only date and rssi can be changed,
     * through their setters.
     */
    public PayloadItem() {

    }

    @SerializedName("device_uid")
    String device_uid;

    @SerializedName("beacon_uid")
    String beacon_uid;

    @SerializedName("meters")
    float meters;

    @SerializedName("rssi")
    int rssi;

    @SerializedName("minor")
    int minor;

    @SerializedName("major")
    int major;

    @SerializedName("date")
    int date;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
