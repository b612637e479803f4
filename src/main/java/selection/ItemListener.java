package selection;

import markers.MapMarker;

/**
 * Told when a marker of the store map is picked.
 */
public interface ItemListener {
    void onItem(MapMarker marker);
}
