/*
 * Models a header block read from JSON: a main header with title, subtitle and content type, a
 * list of sub-headers, and a message count kept as a string. Gson fills the outer fields from the
 * keys "header", "sub_header" and "message_count", and the constructors let code build the same
 * objects directly. Of the three classes, only the main header's title and subtitle have setters.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HeaderBaseData {

    @SerializedName("header")
    private final HeaderData data;

    @SerializedName("sub_header")
    private final List<SubHeaderData> sub_header;

    /**
     * Kept as a String, so a caller wanting a number must parse it and handle null or non-numeric
     * text.
     */
    @SerializedName("message_count")
    private final String messageCount;

    public HeaderData getHeaderData() {
        return data;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public List<SubHeaderData> getSubHeader() {
        return sub_header;
    }

    /**
     * Stores the given references as they are; the list is not copied, so later changes the caller
     * makes to it show through getSubHeader.
     */
    public HeaderBaseData(HeaderData data, List<SubHeaderData> sub_header, String messageCount) {
        this.data = data;
        this.sub_header = sub_header;
        this.messageCount = messageCount;
    }


    /**
     * contentType is final and fixed at construction, while title and subtitle can be replaced
     * afterwards through their setters.
     */
    public static class HeaderData {

        @SerializedName("content_type")
        private final String contentType;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("title")
        private String title;

        public HeaderData(String title, String subtitle, String contentType) {
            this.title = title;
            this.subtitle = subtitle;
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class SubHeaderData {

        @SerializedName("subtitle")
        private final String subtitle;

        @SerializedName("title")
        private final String title;

        @SerializedName("route")
        private String route;

        @SerializedName("route_type")
        private String mRouteType;

        @SerializedName("type")
        private String type;

        public String getRoute() {
            return route;
        }

        public String getRouteType() {
            return mRouteType;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Sets only title and subtitle; route, route type and type stay null unless Gson fills
         * them from "route", "route_type" and "type", since the class has no setters for them.
         */
        public SubHeaderData(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
