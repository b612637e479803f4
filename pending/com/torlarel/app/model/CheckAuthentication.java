package com.torlarel.app.model;

import yb.b_2;

/**
 * Wraps one CheckAuthenticationData, and getCheckAuthenticationData returns null until it is set.
 */
public class CheckAuthentication extends BaseResponse {

    @b_2("authentication")
    private CheckAuthenticationData checkAuthenticationData;

    public CheckAuthentication() {
    }

    public CheckAuthentication(CheckAuthenticationData checkAuthenticationData) {
        this.checkAuthenticationData = checkAuthenticationData;
    }

    public CheckAuthenticationData getCheckAuthenticationData() {
        return checkAuthenticationData;
    }
}
