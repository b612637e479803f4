package markers;

import com.google.android.gms.maps.model.Marker;

/**
 * A marker on the store map and the store it stands for.
 */
public final class MapMarker {
    public final Marker marker;
    private final Object data;

    public MapMarker(Marker marker, Object data) {
        this.marker = marker;
        this.data = data;
    }

    /** The store of this marker. */
    public Object getData() {
        return data;
    }
}
