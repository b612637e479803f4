package com.torlarel.app.store.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The store map answer: the map centre, the places to mark and the filters the user can apply.
 */
public class StoreMapData {
    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;

    @SerializedName("places")
    List<Place> places;

    @SerializedName("filters")
    List<Filter> filters;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public List<Place> getPlaces() {
        return places;
    }

    public List<Filter> getFilters() {
        return filters;
    }
}
