package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Called once the map view has its map, wrapped, ready to be set up.
 */
public interface MapReadyListener extends OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
