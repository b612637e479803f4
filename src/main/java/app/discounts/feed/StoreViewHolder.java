/*
 * Binds a store feed item into its card. It first hands the store details to the data binding,
 * then sets the distance, address, image size and visibility, text colors and status dot directly.
 * It loads the images and wires the call button and the card click to StoreActionListener. The
 * distance uses LocationTracker's current position and is set only when fine location is granted.
 * The distance text also decides whether the dot appears, so the distance step has to run before
 * the dot step.
 */
package app.discounts.feed;

import kotlin.text.StringsKt;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import app.camera.MediaUtils;
import app.dialogs.AppConfig;
import app.location.LocationTracker;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.StoreData;
import com.torlarel.app.store.models.Status;

import java.util.Arrays;

import navigation.ActionCallback;
import databinding.StoreBinding;
import databinding.StoreBindingImpl;
import app.discount.ui.BindableViewHolder;

public final class StoreViewHolder extends BindableViewHolder {

    public final StoreBinding binding;
    public final ActionCallback actionCallback;
    public final LocationTracker locationProvider;

    public static final int viewType = 0;

    public StoreViewHolder(StoreBinding binding, ActionCallback actionCallback, LocationTracker locationProvider) {
        super(binding.root);
        this.binding = binding;
        this.actionCallback = actionCallback;
        this.locationProvider = locationProvider;
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) obj;

        StoreBinding binding = this.binding;
        StoreDetails storeDetails = item.storeDetails;
        StoreBindingImpl storeBindingImpl = (StoreBindingImpl) binding;
        // The data binding receives the details first. The steps below then set views from the
        // same details directly.
        storeBindingImpl.setStoreDetails(storeDetails);

        StoreBinding storeBinding = binding;
        StoreDetails storeDetails2 = item.storeDetails;
        // The distance is only shown when the fine location permission is granted
        if (androidx.core.content.ContextCompat.checkSelfPermission(itemView.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            Location location = new Location("src_loc");
            location.setLongitude(locationProvider.getLongitude());
            location.setLatitude(locationProvider.getLatitude());
            Location location2 = new Location("dst_loc");
            // A coordinate that is null or not numeric throws here. The catch then places the
            // store at the user's own position, so the computed distance is zero instead of the
            // bind failing.
            try {
                String longitude = item.storeDetails.getStore().getLongitude();
                location2.setLongitude(Float.parseFloat(longitude));
                String latitude = item.storeDetails.getStore().getLatitude();
                location2.setLatitude(Float.parseFloat(latitude));
            } catch (Exception e) {
                location2.setLongitude(location.getLongitude());
                location2.setLatitude(location.getLatitude());
            }
            String distance = MediaUtils.formatDistanceMiles(location, location2);
            storeBinding.distanceText.setText(distance);
        }
        TextView textView = binding.addressText;
        Object[] objArr = new Object[4];
        objArr[0] = item.storeDetails.getStore().getLocationData().getAddress();
        objArr[1] = item.storeDetails.getStore().getLocationData().getCity();
        objArr[2] = item.storeDetails.getStore().getLocationData().getState();
        objArr[3] = item.storeDetails.getStore().getLocationData().getZip();
        // Example: address "1 Main St", city "Springfield", state "IL" and zip "62701" give "1
        // Main St Springfield, IL 62701". A null part prints as "null".
        String format = String.format("%s %s, %s %s", Arrays.copyOf(objArr, 4));
        textView.setText(format);
        Float ratio = null;
        // With no ratio string, ratio stays null and the height below uses the 0.9 default.
        if (item.storeDetails.getStore().storeImageRatio != null) {
            String str = item.storeDetails.getStore().storeImageRatio;
            try {
                // The string is parsed only when it reads as a float. A NumberFormatException
                // still maps to null and so to the 0.9 default.
                if (StringsKt.toFloatOrNull(str) != null) {
                    ratio = Float.parseFloat(str);
                } else {
                    ratio = null;
                }
            } catch (NumberFormatException e) {
                ratio = null;
            }
            // Either branch leaves ratio equal to the parsed value, or null when parsing fails.
            if (ratio != null && ratio.floatValue() == 0.0f) {
                ratio = 0.0f;
            } else {
                String str2 = item.storeDetails.getStore().storeImageRatio;
                try {
                    if (StringsKt.toFloatOrNull(str2) != null) {
                        ratio = Float.parseFloat(str2);
                    } else {
                        ratio = null;
                    }
                } catch (NumberFormatException e) {
                    ratio = null;
                }
            }
        }
        // The height is the screen width minus the 32dp padding dimension, times the ratio; the
        // width -1 is MATCH_PARENT. Example: a 1080 px screen with 96 px padding and ratio 0.5
        // gives (1080 − 96) × 0.5 = 492 px. With no ratio it gives 984 × 0.9 = 885.6, truncated to
        // 885.
        binding.storeImage.setLayoutParams(new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, (int) ((this.itemView.getResources().getDisplayMetrics().widthPixels - this.itemView.getResources().getDimension(R.dimen.padding_32dp)) * (ratio != null ? ratio.floatValue() : 0.9f))));
        View storeImageView = binding.storeImage;
        String str3 = storeDetails2.getStore().storeImage;
        boolean z = true;
        // The image is visible (0) only when its URL is non-empty, and gone (8) otherwise.
        storeImageView.setVisibility((str3 == null || str3.length() == 0) ^ true ? 0 : 8);
        StoreData store = storeDetails2.getStore();
        Status status;
        String color;
        // A null store or status leaves the status text color unchanged.
        if (store != null && (status = store.status) != null) {
            color = status.getColor();
        } else {
            color = null;
        }
        // A non-empty color must be in a form Color.parseColor accepts, such as #RRGGBB. Otherwise
        // binding throws IllegalArgumentException.
        if (!(color == null || color.length() == 0)) {
            binding.statusText.setTextColor(Color.parseColor(storeDetails2.getStore().status.getColor()));
        }
        String textColor = storeDetails2.getText_color();
        // One color applies to the address, info and distance texts. A null or empty value keeps
        // their current colors.
        if (!(textColor == null || textColor.length() == 0)) {
            binding.addressText.setTextColor(Color.parseColor(storeDetails2.getText_color()));
            binding.infoText.setTextColor(Color.parseColor(storeDetails2.getText_color()));
            binding.distanceText.setTextColor(Color.parseColor(storeDetails2.getText_color()));
        }
        // The dot separates the status and the distance, so it needs both
        View view = binding.dot;
        String statusText = null;
        StoreData store1 = storeDetails2.getStore();
        if (store1 != null && store1.status != null) {
            statusText = store1.status.getText();
        }
        // Example: status "Open" with distance "2.3 mi" shows the dot. An empty status or an empty
        // distance hides it.
        if (statusText == null || statusText.length() == 0) {
            z = false;
        } else {
            CharSequence distanceText = binding.distanceText.getText();
            if (distanceText == null || distanceText.length() == 0) {
                z = false;
            }
        }

        view.setVisibility(z ? 0 : 8);
        // The button takes the app's primary color, which must also parse with Color.parseColor.
        binding.callButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        // Details-first order gives kind 0, the dialer. The card click below uses holder-first
        // order, kind 1, the callback.
        binding.callButton.setOnClickListener(new StoreActionListener(storeDetails2, this));
        RequestBuilder<Drawable> request = Glide.with(this.itemView).load(item.storeDetails.getStore().storeImage);
        request.into(binding.storeImage); // Bind the image to an ImageView
        RequestBuilder<Drawable> request2 = Glide.with(this.itemView).load(item.storeDetails.getStore().getLogo());
        request2.into(binding.logoImage); // Bind the image to an ImageView
        binding.root.setOnClickListener(new StoreActionListener(this, storeDetails2));
    }
}
