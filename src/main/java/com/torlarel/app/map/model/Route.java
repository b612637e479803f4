/*
 * Holds one drawable route as plain values set once by the constructor. There are no setters, so
 * code outside this package can only read it. The coordinates are boxed Doubles, so any of them
 * may be null, and unboxing a null one throws NullPointerException.
 */
package com.torlarel.app.map.model;

/**
 * A route to draw on the map: named start and end points, their coordinates and the encoded
 * polyline between them.
 */
public class Route {
    String startName;
    String endName;
    Double startLat;
    Double startLng;
    Double endLat;
    Double endLng;
    String overviewPolyline;

    /**
     * The arguments run start name, end name, start lat, start lng, end lat, end lng, then
     * polyline. The four Doubles share one type, so a swapped pair still compiles.
     */
    public Route(String startName, String endName, Double startLat, Double startLng, Double endLat, Double endLng,
            String overviewPolyline) {
        this.startName = startName;
        this.endName = endName;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.overviewPolyline = overviewPolyline;
    }

    public String getStartName() {
        return startName;
    }

    public String getEndName() {
        return endName;
    }

    public Double getStartLat() {
        return startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public Double getEndLat() {
        return endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public String getOverviewPolyline() {
        return overviewPolyline;
    }
}
