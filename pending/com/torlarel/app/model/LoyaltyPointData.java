package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * points is a primitive int, so it reads 0 rather than null when unset.
 */
public class LoyaltyPointData {
    @b_2("points")
    int points;
    @b_2("activity")
    List<LoyaltyActivity> activity;

    public List<LoyaltyActivity> getActivity() {
        return activity;
    }

    public int getPoints() {
        return points;
    }
}
