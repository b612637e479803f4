package com.torlarel.app.model;

import yb.b_2;

/**
 * Compact save state. alert and status are boxed and may be null, while interactive_disabled is a
 * primitive and defaults to false.
 */
public class SaveCompactData {
    @b_2("alert")
    private Boolean mAlert;

    @b_2("alert_button")
    private String mAlertButton;

    @b_2("alert_copy")
    private String mAlertCopy;

    /**
     * Has no setter, so it can only be written by other code.
     */
    @b_2("interactive_disabled")
    private boolean interactive_disabled;


    public boolean isInteractiveDisabled() {
        return interactive_disabled;
    }

    @b_2("route")
    private String mRoute;

    @b_2("route_type")
    private String mRouteType;

    @b_2("status")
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
