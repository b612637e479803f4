/*
 * Shows one store's name, address, phone, distance and logo in a bottom-sheet-styled dialog, with
 * buttons to call and navigate. onCreateView inflates the layout and builds the binding from its
 * child views. onViewCreated then fills those views from the store and userLocation fields.
 * onDestroyView clears the binding, so binding is usable only between onCreateView and
 * onDestroyView. onCreateDialog gives the dialog window its background color and attaches a show
 * listener.
 */
package com.torlarel.app.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BottomSheetBusinessContactV1Binding;
import app.camera.MediaUtils;
import androidx.core.content.ContextCompat;
import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import app.location.LocationTracker;
import app.ui.click.SwitchClickListener;
import app.ui.dialog.DialogShowListener;
import androidx.viewbinding.ViewBindings;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.model.LocationData;
import com.torlarel.app.model.StoreData;

import java.util.HashMap;

public class BusinessContactSheetFragment extends BaseHiltScreenFragment {
    /**
     * Assigned in onCreateView and set to null in onDestroyView; onViewCreated reads it without a
     * check, so it relies on onCreateView having succeeded.
     */
    public BottomSheetBusinessContactV1Binding binding;
    /**
     * Must be assigned before the view is created, because onViewCreated calls its getters
     * directly.
     */
    public StoreData store;
    /**
     * Must be assigned before the view is created; onViewCreated uses it for the navigate fallback
     * and, with location permission, for the distance.
     */
    public LocationTracker userLocation;
    public static final int DEFAULT_FLAG = 0x0;

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateDialog builds the dialog, so AppBottomSheetDialogTheme
        // applies to that dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_business_contact_v1, container, false);
        // i always holds the ID of the view being looked up, because each level sets it before its
        // lookup. When a lookup returns null, i therefore names that view. For example, a missing
        // tv_phone leaves i equal to R.id.tv_phone for the exception.
        int i = R.id.fab_call;
        ImageView ivCall = (ImageView) ViewBindings.findChildViewById(view, R.id.fab_call);
        if (ivCall != null) {
            i = R.id.fab_navigate;
            ImageView ivNavigate = (ImageView) ViewBindings.findChildViewById(view, R.id.fab_navigate);
            if (ivNavigate != null) {
                i = R.id.logo;
                ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                if (ivLogo != null) {
                    i = R.id.tv_dist;
                    TextView tvDist = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dist);
                    if (tvDist != null) {
                        i = R.id.tv_phone;
                        TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone);
                        if (tvPhone != null) {
                            i = R.id.txt_businessLocation;
                            TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.txt_businessLocation);
                            if (tvAddress != null) {
                                i = R.id.txt_businessName;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.txt_businessName);
                                if (tvName != null) {
                                    i = R.id.view;
                                    View vShadow = ViewBindings.findChildViewById(view, R.id.view);
                                    if (vShadow != null) {
                                        i = R.id.view2;
                                        View vShadow2 = ViewBindings.findChildViewById(view, R.id.view2);
                                        if (vShadow2 != null) {
                                            // Reached only when all nine child views were found.
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root must be one.
                                            this.binding = new BottomSheetBusinessContactV1Binding((ConstraintLayout) view, ivCall, ivNavigate,
                                                    ivLogo, tvDist, tvPhone, tvAddress, tvName, vShadow, vShadow2);

                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // readable resource name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("store_id", String.valueOf(store.getId()));
        payload.put("store_name", store.getName());
        // If parsing fails, the navigate target falls back to the user's own position, as the
        // distance fallback below does. The float values feed the navigate button.
        float lat;
        float lng;
        // Both coordinates fall back together. If the latitude parses but the longitude throws,
        // the catch still overwrites lat with the user's latitude, so lat and lng never mix
        // sources.
        try {
            lat = Float.parseFloat(store.getLatitude());
            lng = Float.parseFloat(store.getLongitude());
        } catch (Exception e) {
            lat = (float) userLocation.getLatitude();
            lng = (float) userLocation.getLongitude();
        }
        // May be null. The address and phone blocks below catch the resulting exception and show
        // their fallback text instead.
        LocationData locationData = store.getLocationData();
        View ivCall = (ImageView) binding.fabCall;
        View ivNavigate = (ImageView) binding.fabNavigate;
        TextView tvAddress = binding.txtBusinessLocation;
        TextView tvPhone = binding.tvPhone;
        ImageView ivLogo = (ImageView) binding.logo;

        try {
            // Produces "address city, state zip", for example "12 Main St Springfield, IL 62701".
            // A null field prints as "null" through %s. Only a null locationData reaches the
            // catch.
            tvAddress.setText(String.format("%s %s, %s %s", locationData.getAddress(),
                    locationData.getCity(), locationData.getState(), locationData.getZip()));
        } catch (Exception e) {
            tvAddress.setText("Failed to get address");
        }

        binding.txtBusinessName.setText(store.getName());
        try {
            // parseColor throws on a malformed primaryColor. Because the color is set before the
            // text, that case also shows the fallback message instead of the phone number.
            tvPhone.setTextColor(Color.parseColor(AppConfig.primaryColor));
            tvPhone.setText(locationData.getDisplay_phone());
        } catch (Exception e) {
            tvPhone.setText("Failed to get phone number.");
        }

        // The distance is computed only when fine location is granted. Otherwise tvDist keeps
        // whatever text the layout gives it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The provider strings only label these Location objects; both are filled by hand.
            Location location1 = new Location("src_loc");
            location1.setLongitude(userLocation.getLongitude());
            location1.setLatitude(userLocation.getLatitude());

            Location location2 = new Location("dst_loc");
            // If the store coordinates fail to parse, the destination copies the user's position,
            // so the distance passed to formatDistanceMiles is zero.
            try {
                location2.setLongitude(Float.parseFloat(store.getLongitude()));
                location2.setLatitude(Float.parseFloat(store.getLatitude()));
            } catch (Exception e) {
                location2.setLongitude(location1.getLongitude());
                location2.setLatitude(location1.getLatitude());
            }
            binding.tvDist.setText(MediaUtils.formatDistanceMiles(location1, location2));
        }

        ((GradientDrawable) ivNavigate.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        // Receives the lat and lng chosen earlier, which may be the user's own position after a
        // parse failure.
        ivNavigate.setOnClickListener(new MapTapListener(this, lat, lng));

        ((GradientDrawable) ivCall.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        // Receives the same locationData used for the address and phone, which may be null at this
        // point.
        ivCall.setOnClickListener(new SwitchClickListener(this, 19, locationData));

        // Clips the logo image to the outline of its background.
        ivLogo.setClipToOutline(true);
        // When logos are off, the logo is shrunk to 0x0 and the name's start margin is removed, so
        // the name takes the logo's place. The cast requires the name's parent to be a
        // ConstraintLayout.
        if (PrefsStore.getAppConfig().getShowBusinessLogo()) {
            Glide.with(this)
                    .load(this.store.getLogo())
                    .into(ivLogo);
        } else {
            ViewGroup.LayoutParams ivParams = ivLogo.getLayoutParams();
            ivParams.height = 0;
            ivParams.width = 0;
            ivLogo.setLayoutParams(ivParams);

            ViewGroup.MarginLayoutParams params2 = (ConstraintLayout.LayoutParams) binding.txtBusinessName.getLayoutParams();
            params2.setMarginStart(0);
            binding.txtBusinessName.setLayoutParams(params2);
        }
    }

    /** Whether the sheet is on screen: the fragment is added and its dialog is showing. */
    public final boolean isSheetVisible() {
        return isAdded() && getDialog() != null && getDialog().isShowing();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The same ColorDrawable is used as the window background and passed to
        // DialogShowListener.
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.RT_MAIN_BACKGROUND_95));
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setOnShowListener(new DialogShowListener(this, 1, colorDrawable));
        return dialog;
    }
}
