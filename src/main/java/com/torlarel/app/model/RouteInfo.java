/*
 * Holds a route, a route type, a payment and extra route data kept as a raw Gson JsonObject. All
 * four fields are final and set once through the constructors.
 */
package com.torlarel.app.model;


import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class RouteInfo {
    @SerializedName("route")
    private final String route;
    @SerializedName("route_type")
    private final String routeType;
    private final Payment payment;
    /**
     * Kept as an untyped JsonObject, so callers read its members by key and must handle absent
     * ones.
     */
    @SerializedName("route_additional_data")
    private final JsonObject routeAdditionalData;

    public RouteInfo() {
        // Mask 15 is 1+2+4+8, so all four values become null, the same as passing four nulls.
        this(null, null, null, null, 15, null);
    }

    public final JsonObject getRouteAdditionalData() {
        return this.routeAdditionalData;
    }

    public RouteInfo(String route, String routeType, Payment payment, JsonObject routeAdditionalData) {
        this.route = route;
        this.routeType = routeType;
        this.payment = payment;
        this.routeAdditionalData = routeAdditionalData;
    }

    // Default-argument constructor: each bit set in mask replaces the matching argument with null.
    public RouteInfo(String route, String routeType, Payment payment, JsonObject routeAdditionalData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : route, (mask & 2) != 0 ? null : routeType, (mask & 4) != 0 ? null : payment,
                (mask & 8) != 0 ? null : routeAdditionalData);
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getRouteType() {
        return this.routeType;
    }

    public final Payment getPayment() {
        return this.payment;
    }
}
