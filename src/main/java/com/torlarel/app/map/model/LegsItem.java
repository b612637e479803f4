/*
 * Gson fills this class from one leg of a Directions route: start_location and end_location become
 * Location objects and duration becomes a Duration object. Each nested object is null when its key
 * is absent. Getters are the only public access.
 */
package com.torlarel.app.map.model;

import com.google.gson.annotations.SerializedName;

/**
 * One leg of a Directions route: where it starts and ends and how long it takes.
 */
public class LegsItem {
    @SerializedName("start_location")
    Location startLocation;

    @SerializedName("end_location")
    Location endLocation;

    @SerializedName("duration")
    Duration duration;

    public Location getStartLocation() {
        return startLocation;
    }

    public Location getEndLocation() {
        return endLocation;
    }

    public Duration getDuration() {
        return duration;
    }

    public static class Location {
        /**
         * lat and lng are primitive doubles, so a coordinate missing from the JSON reads as 0.0
         * rather than null.
         */
        @SerializedName("lat")
        double lat;

        @SerializedName("lng")
        double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static class Duration {
        /** Seconds. */
        @SerializedName("value")
        int value;

        /**
         * The server's ready-made label for the same duration; value holds the number (90 for a
         * 1.5-minute leg, for example).
         */
        @SerializedName("text")
        String text;

        public int getValue() {
            return value;
        }

        public String getText() {
            return text;
        }
    }
}
