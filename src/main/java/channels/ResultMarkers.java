package channels;

/**
 * The value-less results of channel operations.
 */
public final class ResultMarkers {
    public static final ResultMarker FAILED = new ResultMarker("Failed");

    private ResultMarkers() {
    }
}
