/*
 * Holds the views of the store card shown on the map: logo, status, distance, the gas section, a
 * details link, go-to-store text and a favourite toggle. bind() looks up twelve required children
 * in a fixed order and throws, naming the first missing one. A Place set on the binding later
 * drives the status text; every other view is filled by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.torlarel.app.store.models.Place;
import com.torlarel.app.store.models.Status;

/**
 * View binding for layout item_store_detail_map. Its variable place fills the store status text.
 */
public final class ItemStoreDetailMapBinding implements ViewBinding {
    public final View root;
    public final ImageView logo;
    public final TextView status;
    public final View dot;
    public final TextView distance;
    public final View gasContainer;
    public final ImageView gasIcon;
    public final RecyclerView gasList;
    public final View underline;
    public final TextView viewDetails;
    public final View dot3;
    public final TextView goToStore;
    public final android.widget.CheckBox favToggle;
    /**
     * Not set by the constructor or by bind(), so it is null until setPlace is called.
     */
    private Place place;

    public ItemStoreDetailMapBinding(View p0, ImageView p1, TextView p2, View p3, TextView p4, View p5, ImageView p6, RecyclerView p7, View p8, TextView p9, View p10, TextView p11, android.widget.CheckBox p12) {
        this.root = p0;
        this.logo = p1;
        this.status = p2;
        this.dot = p3;
        this.distance = p4;
        this.gasContainer = p5;
        this.gasIcon = p6;
        this.gasList = p7;
        this.underline = p8;
        this.viewDetails = p9;
        this.dot3 = p10;
        this.goToStore = p11;
        this.favToggle = p12;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns the value last given to setPlace, or null if setPlace was never called.
     */
    public Place getPlace() {
        return place;
    }

    /** Binds the shown store: its status text, or none when the store has no status. */
    public void setPlace(Place place) {
        // The place is stored before the text is changed, so getPlace reflects the new value even
        // if a caller reads it right after this call.
        this.place = place;
        // A null place and a place whose store has no status both end in a null storeStatus. A
        // non-null place is read through getStore(), so it must carry a store.
        Status storeStatus = place == null ? null : place.getStore().getStatus();
        // Passing null to TextView.setText shows empty text, so a place with no status clears any
        // status left from an earlier place instead of keeping it.
        status.setText(storeStatus == null ? null : storeStatus.getText());
    }

    public static ItemStoreDetailMapBinding bind(View rootView) {
        int id;
        // The twelve lookups run in the order of the constructor's parameters; id is set before
        // each one, so a break leaves it on the first missing view.
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            id = R.id.gasContainer;
            View gasContainer = ViewBindings.findChildViewById(rootView, id);
            if (gasContainer == null) {
                break missingId;
            }
            id = R.id.gas_icon;
            ImageView gasIcon = ViewBindings.findChildViewById(rootView, id);
            if (gasIcon == null) {
                break missingId;
            }
            id = R.id.gas_list;
            RecyclerView gasList = ViewBindings.findChildViewById(rootView, id);
            if (gasList == null) {
                break missingId;
            }
            id = R.id.underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }
            id = R.id.viewDetails;
            TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }
            id = R.id.dot3;
            View dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }
            id = R.id.go_to_store;
            TextView goToStore = ViewBindings.findChildViewById(rootView, id);
            if (goToStore == null) {
                break missingId;
            }
            id = R.id.fav_toggle;
            android.widget.CheckBox favToggle = ViewBindings.findChildViewById(rootView, id);
            if (favToggle == null) {
                break missingId;
            }
            return new ItemStoreDetailMapBinding(rootView, logo, status, dot, distance, gasContainer, gasIcon, gasList, underline, viewDetails, dot3, goToStore, favToggle);
        }
        // For example, if every view up to gas_icon is found but gas_list is not, the message
        // names gas_list, and the later views are never looked up.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
