package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A Google Pay charge: amount in whole currency units, the gateway settings, and the route that
 * receives the token.
 */
public class Payment {
    @SerializedName("amount")
    long amount;

    @SerializedName("gateway")
    String gateway;

    @SerializedName("gateway_merchant_id")
    String gatewayMerchantId;

    @SerializedName("action_route")
    String actionRoute;

    public long getAmount() {
        return amount;
    }

    public String getGateway() {
        return gateway;
    }

    public String getGatewayMerchantId() {
        return gatewayMerchantId;
    }

    public String getActionRoute() {
        return actionRoute;
    }
}
