package maps;

import v4.GoogleMapWrapper;

/**
 * Called once the map view has its map, wrapped, ready to be set up.
 */
public interface MapReadyListener {
    void onMapReady(GoogleMapWrapper googleMap);
}
