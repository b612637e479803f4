package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A club card row: a punch card with a counter of received points against a threshold. itemType
 * picks the row layout; the placeholder rows built in code only carry their itemType.
 */
public class CardData extends RouteInfo {
    @SerializedName("item_type")
    int itemType;

    @SerializedName("subject")
    String subject;

    @SerializedName("fine_print")
    String finePrint;

    @SerializedName("image_url")
    String imageURL;

    @SerializedName("points_received")
    int pointsReceived;

    @SerializedName("points_threshold")
    int pointsThreshold;

    @SerializedName("show_counter")
    boolean showCounter;

    /** The tap action of the card; its icon is shown beside the counter. */
    @SerializedName("action")
    ButtonData action;

    @SerializedName("footer_button")
    ButtonData footerButton;

    /** "progress" shows the points as a progress counter, "state" shows stateCopy. */
    @SerializedName("counter_type")
    String counterType;

    @SerializedName("state_copy")
    String stateCopy;

    @SerializedName("fine_print_icon")
    String finePrintIcon;

    @SerializedName("route_title")
    String routeTitle;

    /** A disabled card's footer button is dimmed and cannot be pressed. */
    @SerializedName("disabled")
    Boolean disabled;

    /** A scanned card is shown under an overlay. */
    @SerializedName("scanned")
    boolean scanned;

    public CardData() {
    }

    public CardData(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getSubject() {
        return subject;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public String getImageURL() {
        return imageURL;
    }

    public int getPointsReceived() {
        return pointsReceived;
    }

    public int getPointsThreshold() {
        return pointsThreshold;
    }

    public boolean getShowCounter() {
        return showCounter;
    }

    public ButtonData getAction() {
        return action;
    }

    public ButtonData getFooterButton() {
        return footerButton;
    }

    public String getCounterType() {
        return counterType;
    }

    public String getStateCopy() {
        return stateCopy;
    }

    public String getFinePrintIcon() {
        return finePrintIcon;
    }

    public String getRouteTitle() {
        return routeTitle;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public boolean getScanned() {
        return scanned;
    }
}
