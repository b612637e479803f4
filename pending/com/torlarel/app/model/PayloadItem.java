package com.torlarel.app.model;

import yb.b_2;

/**
 * One reading record. The fields are package-private and only date and rssi have accessors.
 */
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
     * Leaves the strings null and the numeric fields at 0.
     */
    public PayloadItem() {

    }

    @b_2("device_uid")
    String device_uid;

    @b_2("beacon_uid")
    String beacon_uid;

    @b_2("meters")
    float meters;

    @b_2("rssi")
    int rssi;

    @b_2("minor")
    int minor;

    @b_2("major")
    int major;

    /**
     * Stored as an int, not a long.
     */
    @b_2("date")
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
