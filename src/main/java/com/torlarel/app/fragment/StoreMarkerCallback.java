/*
 * Map-ready callback for StoreDetailFragment that places a marker with the given icon at the
 * store's coordinates and stores a new AppTaskHandler for the map on the fragment. A useBounds
 * value of 0 gives a map with gestures off, framed on the store; any other value leaves gestures
 * as they are and centres the map on fixed coordinates.
 */
package com.torlarel.app.fragment;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;

import com.google.android.gms.maps.model.MarkerOptions;
import maps.MapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import app.support.AppTaskHandler;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.model.StoreData;

public final class StoreMarkerCallback implements MapReadyCallback {
    public final StoreDetailFragment fragment;
    public final BitmapDescriptor markerIcon;
    public final int useBounds;

    public StoreMarkerCallback(StoreDetailFragment storeDetailFragment, BitmapDescriptor bitmapDescriptor, int i) {
        this.fragment = storeDetailFragment;
        this.markerIcon = bitmapDescriptor;
        this.useBounds = i;
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {
        StoreDetailFragment storeFragment = this.fragment;
        BitmapDescriptor markerIcon = this.markerIcon;
        StoreData storeData = storeFragment.store;
        String latitude = storeData.getLatitude();
        // Latitude and longitude arrive as strings; a null value or one that is not a decimal
        // number makes parseDouble throw before any marker is added.
        double d = Double.parseDouble(latitude);
        String longitude = storeData.getLongitude();
        LatLng latLng = new LatLng(d, Double.parseDouble(longitude));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(markerIcon);
        markerOptions.position(latLng);
        googleMapWrapper.addMarker(markerOptions);
        Context context = storeFragment.requireContext();
        storeFragment.adapter = new AppTaskHandler(context, googleMapWrapper);
        if (this.useBounds == 0) {
            // clear() also removes the marker added just above, so it is added again next.
            googleMapWrapper.clear();
            googleMapWrapper.addMarker(markerOptions);
            googleMapWrapper.getUiSettings().setAllGesturesEnabled(false);
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boundsBuilder.include(latLng);
            LatLngBounds latLngBoundsBuild = boundsBuilder.build();
            // Converting the 32 dp padding to pixels needs the activity; if the fragment no longer
            // has one, the camera is left where it is.
            if (storeFragment.getActivity() != null) {
                googleMapWrapper.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuild, HorizontalSliderItem.dpToPx(storeFragment.getActivity(), 32)));
                return;
            }
            return;
        }
        // The camera jumps without animation to fixed coordinates, not to the store's position.
        googleMapWrapper.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(38.6530169d, -90.3835463d)));
    }
}
