package channels;

/**
 * A result of a channel operation that carries no value, such as ResultMarkers.FAILED.
 */
public final class ResultMarker {
    public final String name;

    public ResultMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
