/*
 * Finishes setup of a StoreDirectoryFragment once its GoogleMap is ready. It stores the map and
 * builds an AppTaskHandler from the fragment's context and the map. It then either turns on the
 * my-location layer or centres the camera on a fixed position. In both cases it registers a
 * camera-move-started listener that holds the fragment.
 */
package com.torlarel.app.fragment;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import app.carwash.ReceiptCallbackDispatcher;
import maps.MapReadyListener;
import app.support.AppTaskHandler;
import com.google.android.gms.maps.GoogleMap;

public final class MapReadyCallback implements MapReadyListener {
    public final StoreDirectoryFragment fragment;

    public MapReadyCallback(StoreDirectoryFragment storeDirectoryFragment) {
        this.fragment = storeDirectoryFragment;
    }

    @Override // maps.MapReadyListener
    public final void onMapReady(GoogleMap googleMap) {
        StoreDirectoryFragment storeDirectoryFragment = this.fragment;
        storeDirectoryFragment.googleMap = googleMap;
        storeDirectoryFragment.dataProvider = new AppTaskHandler(storeDirectoryFragment.getContext(), googleMap);
        // Only a locationPermission of 0 enables the location layer and button. Any other value
        // leaves them off.
        if (storeDirectoryFragment.locationPermission == 0) {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        } else {
            // newLatLng moves the camera centre but keeps the current zoom level.
            storeDirectoryFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(38.6530169d, -90.3835463d)));
        }
        storeDirectoryFragment.googleMap.setOnCameraMoveStartedListener(new ReceiptCallbackDispatcher(storeDirectoryFragment, 25));
    }
}
