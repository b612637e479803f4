/*
 * Holds a status flag, an alert flag with button and copy text, a route with its route type, and
 * an interactive-disabled flag, read from JSON.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class SaveCompactData {
    /**
     * Alert and status are boxed Booleans, so an absent key gives null, and callers must check for
     * null before unboxing.
     */
    @SerializedName("alert")
    private Boolean mAlert;

    @SerializedName("alert_button")
    private String mAlertButton;

    @SerializedName("alert_copy")
    private String mAlertCopy;

    /**
     * A primitive boolean with a getter but no setter, so it is false when the key is missing, and
     * nothing in the class changes it after parsing.
     */
    @SerializedName("interactive_disabled")
    private boolean interactive_disabled;


    public boolean isInteractiveDisabled() {
        return interactive_disabled;
    }

    @SerializedName("route")
    private String mRoute;

    @SerializedName("route_type")
    private String mRouteType;

    @SerializedName("status")
    private Boolean mStatus;

    public Boolean getAlert() {
        return mAlert;
    }

    public String getAlertButton() {
        return mAlertButton;
    }

    public String getAlertCopy() {
        return mAlertCopy;
    }

    public String getRoute() {
        return mRoute;
    }

    public String getRouteType() {
        return mRouteType;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setAlert(Boolean alert) {
        mAlert = alert;
    }

    public void setAlertButton(String alertButton) {
        mAlertButton = alertButton;
    }

    public void setAlertCopy(String alertCopy) {
        mAlertCopy = alertCopy;
    }

    public void setRoute(String route) {
        mRoute = route;
    }

    public void setRouteType(String routeType) {
        mRouteType = routeType;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }
}
