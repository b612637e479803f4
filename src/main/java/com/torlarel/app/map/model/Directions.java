package com.torlarel.app.map.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Google Directions API answer: its status ("OK" when routes were found) and the routes, each
 * with its legs and the encoded polyline of the whole route.
 */
public class Directions {
    @SerializedName("status")
    String status;

    @SerializedName("routes")
    List<RoutesItem> routes;

    public String getStatus() {
        return status;
    }

    public List<RoutesItem> getRoutes() {
        return routes;
    }

    public static class RoutesItem {
        @SerializedName("legs")
        List<LegsItem> legs;

        @SerializedName("overview_polyline")
        OverviewPolyline overviewPolyline;

        public List<LegsItem> getLegs() {
            return legs;
        }

        public OverviewPolyline getOverviewPolyline() {
            return overviewPolyline;
        }
    }

    public static class OverviewPolyline {
        @SerializedName("points")
        String points;

        /** The route as an encoded polyline string. */
        public String getPoints() {
            return points;
        }
    }
}
