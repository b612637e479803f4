package app.listing;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.model.LocationData;
import com.torlarel.app.model.StoreData;
import com.torlarel.app.model.StoreDirectory;

import java.util.ArrayList;
import java.util.Locale;

import app.carwash.ReceiptCallbackDispatcher;
import app.location.LocationTracker;

/**
 * Rows of one store directory tab (nearby or favorites): logo, name, address and, for a list
 * ordered by distance with location allowed, the distance from the user in miles. The list is the
 * tab's own list, so a change to it shows after notifyDataSetChanged. A tapped row goes to
 * clickListener; the heart toggles the store's favorite (see onBindViewHolder).
 */
public final class StoreItemAdapter extends RecyclerView.Adapter<StoreViewHolder> {
    private static final float METERS_PER_MILE = 1609.344f;

    public final boolean locationAllowed;
    public final ArrayList stores;
    public final ListingPresenter presenter;
    public final LocationTracker location;
    public final Boolean sortByDistance;
    public final Context context;
    /** Gets the StoreDirectory of a tapped row; set by the owning list. */
    public ReceiptCallbackDispatcher clickListener;

    public StoreItemAdapter(boolean locationAllowed, ArrayList stores, ListingPresenter presenter,
            LocationTracker location, Boolean sortByDistance, Context context) {
        this.locationAllowed = locationAllowed;
        this.stores = stores;
        this.presenter = presenter;
        this.location = location;
        this.sortByDistance = sortByDistance;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_list, parent, false);
        return new StoreViewHolder(row);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        StoreDirectory directory = (StoreDirectory) stores.get(position);
        StoreData store = directory.getStoreData();
        holder.name.setText(store.getName());
        LocationData address = store.getLocationData();
        holder.address.setText(address == null ? "" : joinAddress(address));
        if (store.getLogo() != null && !store.getLogo().isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(store.getLogo()).into(holder.logo);
        } else {
            holder.logo.setImageDrawable(null);
        }
        String distance = distanceText(store);
        holder.distance.setVisibility(distance == null ? View.GONE : View.VISIBLE);
        holder.distance.setText(distance);
        // The heart shows whether the user follows the store; a tap posts the new state and moves
        // the store into or out of the favorites tab (DispatchingClickListener kind 0).
        holder.likeButton.setChecked(store.isLiked());
        holder.likeButton.setOnClickListener(new DispatchingClickListener(holder, presenter, directory, 0));
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.accept(directory);
            }
        });
    }

    // "12 Main St, Springfield, IL 12345", leaving out the parts that are missing.
    private static String joinAddress(LocationData address) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getAddress(), address.getCity()}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        String stateZip = ((address.getState() == null ? "" : address.getState()) + " "
                + (address.getZip() == null ? "" : address.getZip())).trim();
        if (!stateZip.isEmpty()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(stateZip);
        }
        return text.toString();
    }

    // Null when no distance is shown: location not allowed, a list not ordered by distance, no
    // position yet (0, 0) or store coordinates that do not parse.
    private String distanceText(StoreData store) {
        if (!locationAllowed || !Boolean.TRUE.equals(sortByDistance) || location == null) {
            return null;
        }
        double userLat = location.getLatitude();
        double userLng = location.getLongitude();
        if (userLat == 0.0 && userLng == 0.0) {
            return null;
        }
        try {
            float[] meters = new float[1];
            Location.distanceBetween(userLat, userLng, Double.parseDouble(store.getLatitude()),
                    Double.parseDouble(store.getLongitude()), meters);
            return String.format(Locale.US, "%.1f mi", meters[0] / METERS_PER_MILE);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }
}
