package app.location;

/**
 * A place the user picked or searched: its id, name and position.
 */
public final class PlaceResult {
    public final String placeId;
    public final String name;
    public final double latitude;
    public final double longitude;

    public PlaceResult(String placeId, String name, double latitude, double longitude) {
        this.placeId = placeId;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
