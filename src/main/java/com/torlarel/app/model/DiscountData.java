/*
 * Describes one discount read by Gson and decides from the user's position whether it may be
 * redeemed. isRedeemableGeo accepts online-only and geo-exception discounts at once; for any other
 * discount it asks isWithinGeo. That method measures from the given point to the store in the
 * shared AppConfig.storeData and accepts anything under DEFAULT_GEO miles. The text getters turn
 * stored HTML into plain strings.
 */
package com.torlarel.app.model;

import android.location.Location;
import android.text.Html;

import app.dialogs.AppConfig;

import app.camera.MediaUtils;

import com.google.gson.annotations.SerializedName;

public class DiscountData extends RouteInfo {

    /**
     * Radius in miles used by isWithinGeo, about 137 metres (0.085 times 1609.344).
     */
    private static final float DEFAULT_GEO = .085f;

    @SerializedName("created")
    String created;

    @SerializedName("geo_exception")
    boolean geoException;

    @SerializedName("code")
    BarcodeData barcodeData;

    @SerializedName("image")
    String imageURL;

    /**
     * An int flag from the reply; isOnlineOnly treats only the value 1 as true, so 0, 2 or any
     * other number means not online-only.
     */
    @SerializedName("online_only")
    int onlineOnly;

    @SerializedName("user_saved")
    boolean userSaved;
    /**
     * tutorialMock has no key annotation, and within this class only the full constructor and
     * setTutorialMock assign it.
     */
    boolean tutorialMock;


    @SerializedName("order_phone")
    String orderPhone;

    @SerializedName("statistics")
    StatisticsData statisticsData;

    @SerializedName("settings")
    public Settings settings;

    @SerializedName("comment_count")
    int commentCount;

    @SerializedName("order_url")
    String orderUrl;

    @SerializedName("headline")
    String headline;
    @SerializedName("desc")
    String description;
    @SerializedName("fine_print")
    String finePrintText;
    @SerializedName("type")
    String type;
    @SerializedName("id")
    String id;
    @SerializedName("url")
    String url;

    /**
     * Starts false and is public, so callers read and set it directly; nothing in this class
     * changes it.
     */
    public boolean redeemed = false;

    public DiscountData() {
    }

    public DiscountData(String type) {
        this.type = type;
    }

    /**
     * Copies only the arguments that have matching fields; headline, type, created and settings
     * stay null, and redeemed stays false.
     */
    public DiscountData(String id,
                        String description,
                        String finePrint,
                        String imageURL,
                        Boolean isFavorite,
                        Boolean isLoved,
                        int uid,
                        String url,
                        BarcodeData barcodeData,
                        int onlineOnly,
                        boolean tutorialMock,
                        boolean userSaved,
                        boolean geoException,
                        String orderUrl,
                        String orderPhone,
                        String participatingCopy,
                        StatisticsData statisticsData,
                        int commentCount,
                        int vote,
                        StoreData storeData,
                        int authRequired
    ) {
        this.id = id;
        this.description = description;
        this.finePrintText = finePrint;
        this.imageURL = imageURL;
        this.url = url;
        this.barcodeData = barcodeData;
        this.onlineOnly = onlineOnly;
        this.tutorialMock = tutorialMock;
        this.userSaved = userSaved;
        this.geoException = geoException;
        this.orderUrl = orderUrl;
        this.orderPhone = orderPhone;
        this.statisticsData = statisticsData;
        this.commentCount = commentCount;
    }

    public String getBannerURL() {
        return imageURL;
    }

    public BarcodeData getBarcodeData() {
        return barcodeData;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null and empty both give "", so callers never get null; otherwise Html.fromHtml drops the
     * markup and String.valueOf yields plain text, so "<b>Limit 1</b>" becomes "Limit 1".
     */
    public String getFinePrintText() {
        return (finePrintText == null || finePrintText.isEmpty()) ? "" : String.valueOf(Html.fromHtml(finePrintText));
    }

    public String getHeadline() {
        return (headline == null || headline.isEmpty()) ? "" : String.valueOf(Html.fromHtml(headline));
    }

    public String getId() {
        return id;
    }

    public String getItemType() {
        return (type == null) ? "none" : type;
    }

    public StatisticsData getStatisticsData() {
        return statisticsData;
    }

    public String getUrl() {
        return url;
    }

    public boolean isGeoException() {
        return geoException;
    }

    public boolean isOnlineOnly() {
        return (onlineOnly == 1);
    }

    /**
     * The checks run in order and stop at the first true one, so the location is never examined
     * for online-only or geo-exception discounts.
     */
    public boolean isRedeemableGeo(float latitude, float longitude) {
        return (isOnlineOnly() || isGeoException() || isWithinGeo(latitude, longitude));
    }

    public boolean isTutorialMock() {
        return tutorialMock;
    }

    public boolean isUserSaved() {
        return userSaved;
    }

    /**
     * Measures to the store in AppConfig.storeData, not to any location held by this object, so
     * the result depends on which store that shared field holds at the time of the call.
     */
    public boolean isWithinGeo(float latitude, float longitude) {
        boolean isWithinGeo = false;
        float storeLatitude;
        float storeLongitude;

        // Any failure reading the store coordinates, such as a null store, a null value or text
        // that isn't a number, ends the check with false.
        try {
            storeLatitude = Float.parseFloat(AppConfig.storeData.getLatitude());
            storeLongitude = Float.parseFloat(AppConfig.storeData.getLongitude());
        } catch (Exception e) {
            return isWithinGeo;
        }

        Location userLocation = new Location("srcLoc");
        userLocation.setLatitude(latitude);
        userLocation.setLongitude(longitude);

        Location dstLocation = new Location("dstLoc");
        dstLocation.setLatitude(storeLatitude);
        dstLocation.setLongitude(storeLongitude);

        // meters to miles
        double distInMiles = MediaUtils.distanceBetween(userLocation, dstLocation) / 1609.344;
        // The distance is divided by 1609.344 metres per mile first: 100 m gives about 0.062
        // miles, which passes, while 150 m gives about 0.093 miles, which fails against 0.085.
        isWithinGeo = (distInMiles < DEFAULT_GEO);

        return isWithinGeo;
    }

    public void setItemType(String itemType) {
        this.type = itemType;
    }

    public void setStatisticsData(StatisticsData statsData) {
        this.statisticsData = statsData;
    }

    public void setTutorialMock(boolean isTutorialMock) {
        this.tutorialMock = isTutorialMock;
    }

    public void setUserSaved(boolean isFavorite) {
        this.userSaved = isFavorite;
    }


    /**
     * Per-discount switches read from "settings". The class has an implicit no-argument
     * constructor, so requiredGatedModal keeps its preset string when the key is missing. In that
     * case the booleans are false and participatingCopy is null.
     */
    public static class Settings {
        @SerializedName("comments_enabled")
        public boolean commentsEnabled;

        @SerializedName("interactive_set")
        public boolean interactive_set;

        @SerializedName("interactive_disabled")
        public boolean interactive_disabled;

        @SerializedName("show_participating")
        public boolean showParticipating;

        @SerializedName("participating_copy")
        public String participatingCopy;

        @SerializedName("loyalty_restrict_discounts")
        public boolean loyaltyRestrictDiscounts;

        @SerializedName("required_gated_modal")
        public String requiredGatedModal = "bybe_check";
    }
}
