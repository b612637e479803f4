/*
 * Sets up a Google map once it is ready, for one of two host fragments chosen by mode. Both
 * branches do the same steps. Each stores a new AppTaskHandler for the map on the fragment and
 * adds one marker per list item, with coordinates parsed from strings. Each grows a bounds box as
 * it goes and then positions the camera. The last step attaches a MapMarkerCheckListener to the
 * radio group, which receives the same map, items, icons and binding. When locationMode is 0 and
 * the fragment is attached, the camera fits all markers, or centres on the fragment's location
 * tracker when the list is empty. Otherwise the camera jumps to a fixed position.
 */
package com.torlarel.app.fragment;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import databinding.GameBinding;
import app.location.LocationTracker;

import maps.MapReadyCallback;
import app.support.AppTaskHandler;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.dialog.ListItem;
import com.torlarel.app.login.v3.RecoveryEmailFragment;

import java.util.Collection;
import java.util.List;

public final class StoreMapCallback implements MapReadyCallback {
    public final Fragment fragment;
    public final List itemList;
    public final BitmapDescriptor storeLocationIcon;
    /**
     * 0 turns on the my-location layer and location-based camera placement. Any other value uses
     * the fixed position.
     */
    public final int locationMode;
    public final GameBinding mapListBinding;
    public final BitmapDescriptor markerIcon;
    /**
     * 0 requires fragment to be a ModalFragment, and any other value requires a
     * RecoveryEmailFragment. A mismatch throws ClassCastException in onMapReady.
     */
    public final int mode;

    public StoreMapCallback(Fragment fragment,
                            List list,
                            BitmapDescriptor storeLocationIcon,
                            int i,
                            GameBinding gameBinding,
                            BitmapDescriptor markerIcon,
                            int i2) {
        this.mode = i2;
        this.fragment = fragment;
        this.itemList = list;
        this.storeLocationIcon = storeLocationIcon;
        this.locationMode = i;
        this.mapListBinding = gameBinding;
        this.markerIcon = markerIcon;
    }

    /** For the store map list itself (item_modal_map_list): its travel modes and store buttons. */
    public StoreMapCallback(Fragment fragment,
                            List list,
                            BitmapDescriptor storeLocationIcon,
                            int i,
                            databinding.ItemModalMapListBinding mapList,
                            BitmapDescriptor markerIcon,
                            int i2) {
        // Adapts the modal list binding into a GameBinding through toMapBinding, then delegates to
        // the main constructor.
        this(fragment, list, storeLocationIcon, i, mapList.toMapBinding(), markerIcon, i2);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int mode = this.mode;
        int locationMode = this.locationMode;
        BitmapDescriptor markerIcon = this.markerIcon;
        GameBinding mapListBinding = this.mapListBinding;
        BitmapDescriptor storeLocationIcon = this.storeLocationIcon;
        List itemList = this.itemList;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ModalFragment modalFragment = (ModalFragment) fragment;
                // These checks fail fast with a null-pointer error naming the captured value,
                // before any map work starts.
                Intrinsics.checkNotNullParameter(modalFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemList, "$itemList");
                Intrinsics.checkNotNullParameter(storeLocationIcon, "$storeLocationIcon");
                Intrinsics.checkNotNullParameter(mapListBinding, "$itemModalMapListBinding");
                Intrinsics.checkNotNullParameter(markerIcon, "$markerIcon");
                Context context = modalFragment.requireContext();
                // A new handler replaces whatever fieldListener held each time the map becomes
                // ready.
                modalFragment.fieldListener = new AppTaskHandler(context, googleMap);
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (ListItem listItem : (List<ListItem>) itemList) {
                    // parseDouble throws on a null or non-numeric coordinate. One bad item stops
                    // the loop, so the camera and radio listener are never set.
                    double latitude = Double.parseDouble(listItem.getLatitude());
                    double longitude = Double.parseDouble(listItem.getLongitude());
                    LatLng position = new LatLng(latitude, longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(storeLocationIcon);
                    markerOptions.position(position);
                    googleMap.addMarker(markerOptions);
                    boundsBuilder.include(position);
                }
                LatLng target;
                if (locationMode == 0) {
                    // The Maps SDK throws SecurityException here if location permission has not
                    // been granted.
                    googleMap.setMyLocationEnabled(true);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    // When getActivity() is null the camera is not moved at all, though the markers are
                    // already placed.
                    if (modalFragment.getActivity() != null) {
                        // The emptiness check matters because LatLngBounds.Builder.build() throws
                        // when no point was included.
                        if (!((Collection) itemList).isEmpty()) {
                            // 32 dp is converted to pixels and used as padding, so the outermost
                            // markers are not drawn at the screen edge.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), HorizontalSliderItem.dpToPx(modalFragment.getActivity(), 32)));
                        } else {
                            // An unset tracker throws UninitializedPropertyAccessException with
                            // the name "locationManager", not the field's name.
                            LocationTracker tracker = modalFragment.presenter;
                            if (tracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                                throw null;
                            }
                            double latitude = tracker.getLatitude();
                            LocationTracker tracker2 = modalFragment.presenter;
                            if (tracker2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                                throw null;
                            }
                            double longitude = tracker2.getLongitude();
                            target = new LatLng(latitude, longitude);
                            // moveCamera jumps without animation and changes only the target, not
                            // the zoom.
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(target));
                        }
                    }
                } else {
                    // Fixed fallback position for the other location mode
                    target = new LatLng(38.6530169, -90.3835463);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(target));
                }
                ((RadioGroup) mapListBinding.radioGroup).setOnCheckedChangeListener(new MapMarkerCheckListener(googleMap, itemList, markerIcon, storeLocationIcon, mapListBinding, modalFragment, 0));
                return;
            }
            default: {
                RecoveryEmailFragment recoveryEmailFragment = (RecoveryEmailFragment) fragment;
                int unsetValue = RecoveryEmailFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(recoveryEmailFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemList, "$itemList");
                Intrinsics.checkNotNullParameter(storeLocationIcon, "$storeLocationIcon");
                Intrinsics.checkNotNullParameter(mapListBinding, "$itemModalMapListBinding");
                Intrinsics.checkNotNullParameter(markerIcon, "$markerIcon");
                Context context = recoveryEmailFragment.requireContext();
                // Same setup as mode 0, but the handler is stored in the RecoveryEmailFragment's
                // dataHelper.
                recoveryEmailFragment.dataHelper = new AppTaskHandler(context, googleMap);
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (ListItem listItem : (List<ListItem>) itemList) {
                    double latitude = Double.parseDouble(listItem.getLatitude());
                    double longitude = Double.parseDouble(listItem.getLongitude());
                    LatLng position = new LatLng(latitude, longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(storeLocationIcon);
                    markerOptions.position(position);
                    googleMap.addMarker(markerOptions);
                    boundsBuilder.include(position);
                }
                LatLng target;
                if (locationMode == 0) {
                    googleMap.setMyLocationEnabled(true);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    if (recoveryEmailFragment.getActivity() != null) {
                        if (!((Collection) itemList).isEmpty()) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), HorizontalSliderItem.dpToPx(recoveryEmailFragment.getActivity(), 32)));
                        } else {
                            // Here the location tracker is read from pendingRequest. A null value
                            // throws with the name "locationManager".
                            LocationTracker tracker = recoveryEmailFragment.pendingRequest;
                            if (tracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                                throw null;
                            }
                            double latitude = tracker.getLatitude();
                            LocationTracker tracker2 = recoveryEmailFragment.pendingRequest;
                            if (tracker2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                                throw null;
                            }
                            double longitude = tracker2.getLongitude();
                            target = new LatLng(latitude, longitude);
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(target));
                        }
                    }
                } else {
                    // Fixed fallback position for the other location mode
                    target = new LatLng(38.6530169, -90.3835463);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(target));
                }
                ((RadioGroup) mapListBinding.radioGroup).setOnCheckedChangeListener(new MapMarkerCheckListener(googleMap, itemList, markerIcon, storeLocationIcon, mapListBinding, recoveryEmailFragment, 1));
                return;
            }
        }
    }
}
