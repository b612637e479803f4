package com.torlarel.app.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.torlarel.app.store.models.Map;
import com.torlarel.app.store.models.Status;

import java.util.List;

/**
 * One store. Coordinates arrive as strings and callers parse them. The marker bitmaps, the liked
 * and the selected flags are screen state only and are never sent or stored.
 */
public class StoreData {
    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("logo")
    String logo;

    @SerializedName("latitude")
    String latitude;

    @SerializedName("longitude")
    String longitude;

    @SerializedName("location")
    LocationData locationData;

    @SerializedName("user_data")
    StoreUserData userData;

    @SerializedName("map")
    Map map;

    @SerializedName("status")
    public Status status;

    @SerializedName("default_store")
    public boolean defaultStore;

    @SerializedName("route")
    String route;

    @SerializedName("route_type")
    String routeType;

    @SerializedName("payment")
    Payment payment;

    @SerializedName("sections")
    List<Section> sectionData;

    /** Image shown at the top of the store's card in the feed; empty or null hides it. */
    @SerializedName("store_image")
    public String storeImage;

    /** Height of that image as a fraction of its width, as text ("0.5"); unparsable text gives 0.9. */
    @SerializedName("store_image_ratio")
    public String storeImageRatio;

    transient boolean liked;
    transient boolean selected;
    transient Bitmap defaultIcon;
    transient Bitmap selectedIcon;

    public StoreData() {
    }

    public StoreData(int id, String name, String logo, String latitude, String longitude, LocationData locationData, StoreUserData userData, Map map) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationData = locationData;
        this.userData = userData;
        this.map = map;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public LocationData getLocationData() {
        return locationData;
    }

    public StoreUserData getUserData() {
        return userData;
    }

    public Map getMap() {
        return map;
    }

    public Status getStatus() {
        return status;
    }

    public boolean getDefaultStore() {
        return defaultStore;
    }

    public String getRoute() {
        return route;
    }

    public String getRouteType() {
        return routeType;
    }

    public Payment getPayment() {
        return payment;
    }

    public List<Section> getSectionData() {
        return sectionData;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Bitmap getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(Bitmap defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public Bitmap getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(Bitmap selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    /**
     * An information section of the store sheet. Only the "table" type lists rows.
     */
    public static class Section {
        @SerializedName("label")
        public String label;

        @SerializedName("type")
        public String type;

        @SerializedName("data")
        public List<Data> data;

        public static class Data {
            @SerializedName("label")
            public String label;

            @SerializedName("content")
            public String content;

            @SerializedName("underline")
            public boolean underline;

            @SerializedName("color")
            public String color;

            @SerializedName("highlight")
            public Boolean highlight;

            /** Icon URL shown beside the row, when the section shows icons. */
            @SerializedName("image")
            public String image;
        }
    }
}
