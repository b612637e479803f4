package com.torlarel.app.store.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store on the store map: its position, logo, custom marker (map), fuel prices, open status,
 * and whether the user made it a favourite or the default store. The two flags change locally
 * when the user toggles them.
 */
public class Store {
    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;

    @SerializedName("logo")
    String logo;

    @SerializedName("map")
    Map map;

    @SerializedName("gas")
    List<GasData> gas;

    @SerializedName("status")
    Status status;

    @SerializedName("default_store")
    boolean default_store;

    @SerializedName("user_favorite")
    boolean user_favorite;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getLogo() {
        return logo;
    }

    public Map getMap() {
        return map;
    }

    public List<GasData> getGas() {
        return gas;
    }

    public Status getStatus() {
        return status;
    }

    public boolean getDefault_store() {
        return default_store;
    }

    public void setDefault_store(boolean default_store) {
        this.default_store = default_store;
    }

    public boolean getUser_favorite() {
        return user_favorite;
    }

    public void setUser_favorite(boolean user_favorite) {
        this.user_favorite = user_favorite;
    }
}
