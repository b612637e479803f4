/*
 * Binds the item_modal_map_list layout. bind looks up eleven required child views and fails on the
 * first one absent; the constructor stores them and derives extra names and the two travel-mode
 * buttons. The conversion methods repackage these views into the narrower bindings taken by the
 * scroll shadow listener, the store map callbacks and the directions callback. The inflate
 * overloads create the layout unattached, optionally add it to parent, then bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.torlarel.app.customView.CustomMapView;

/**
 * View binding for layout item_modal_map_list.
 */
public final class ItemModalMapListBinding implements ViewBinding {
    public final View root;
    public final View selectButton;
    public final RadioButton leftToggle;
    public final RadioButton rightToggle;
    public final CustomMapView mapView;
    public final View viewToggle;
    public final View mapContainer;
    public final RadioGroup storeListContainer;
    public final View scrollView;
    public final TextView noStoresText;
    public final RadioGroup directionsGroup;
    public final View button;
    /** The travel-mode group (directionsGroup), under the name the route listeners read. */
    public final RadioGroup travelModeGroup;
    /** The group of store buttons (storeListContainer); each button's id is its store item's id. */
    public final RadioGroup locationGroup;
    /** The group of store buttons again, under the name the map callback reads. */
    public final RadioGroup radioGroup;
    /** The map container above the store list; selected (shadowed) while the list is scrolled. */
    public final View header;
    /** Travel-mode buttons in directionsGroup: driving (R.id.drive) and walking (R.id.walk). */
    public final RadioButton drivingButton;
    public final RadioButton otherModeButton;

    /**
     * Positional, matching bind's call. p7, the store group, fills storeListContainer,
     * locationGroup and radioGroup, and p6 fills both mapContainer and header, so each of these
     * groups of names shares one view.
     */
    public ItemModalMapListBinding(View p0, View p1, RadioButton p2, RadioButton p3, CustomMapView p4, View p5, View p6, RadioGroup p7, View p8, TextView p9, View p10, View p11) {
        this.root = p0;
        this.selectButton = p1;
        this.leftToggle = p2;
        this.rightToggle = p3;
        this.mapView = p4;
        this.viewToggle = p5;
        this.mapContainer = p6;
        this.storeListContainer = p7;
        this.scrollView = p8;
        this.noStoresText = p9;
        // bind passes directions_group as a plain View, so this cast throws ClassCastException if
        // that view is not a RadioGroup.
        this.directionsGroup = (RadioGroup) p10;
        this.button = p11;
        this.travelModeGroup = this.directionsGroup;
        this.locationGroup = p7;
        this.radioGroup = p7;
        this.header = p6;
        // Searches only within directionsGroup. If no R.id.drive view is found, findViewById
        // yields null and the field stays null, while a found view of another type fails the
        // RadioButton cast.
        this.drivingButton = this.directionsGroup != null ? (RadioButton) this.directionsGroup.findViewById(R.id.drive) : null;
        this.otherModeButton = this.directionsGroup != null ? (RadioButton) this.directionsGroup.findViewById(R.id.walk) : null;
    }

    /** This list as the scroll shadow listener sees it: header over scrollView. */
    public lo.GameBinding toScrollShadowBinding() {
        return new lo.GameBinding(root, header, scrollView);
    }

    /** This list as the store map callbacks see it: travel modes and store buttons. */
    public GameBinding toMapBinding() {
        // Uses databinding.GameBinding's three-view constructor, which stores locationGroup as
        // both radioGroup and locationGroup, and travelModeGroup as both travelModeGroup and
        // directionsModeGroup. Every other field is left null.
        return new GameBinding(root, travelModeGroup, locationGroup);
    }

    /** This list as the directions callback sees it: the buttons that show the route time. */
    public bindings.GameBinding toDirectionsBinding() {
        // Either button may be null when directionsGroup lacks the drive or walk id.
        return new bindings.GameBinding(root, drivingButton, otherModeButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Eleven ids are looked up in this order. The first null result breaks out with id on that
     * view, which the error path turns into a resource name.
     */
    public static ItemModalMapListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.select_button;
            View selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }
            id = R.id.left_toggle;
            RadioButton leftToggle = ViewBindings.findChildViewById(rootView, id);
            if (leftToggle == null) {
                break missingId;
            }
            id = R.id.right_toggle;
            RadioButton rightToggle = ViewBindings.findChildViewById(rootView, id);
            if (rightToggle == null) {
                break missingId;
            }
            id = R.id.mapView;
            CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.view_toggle;
            View viewToggle = ViewBindings.findChildViewById(rootView, id);
            if (viewToggle == null) {
                break missingId;
            }
            id = R.id.map_container;
            View mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.store_list_container;
            // Assigned to RadioGroup through the generic lookup, so a store_list_container of
            // another type throws ClassCastException here instead of taking the missing-view path.
            RadioGroup storeListContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeListContainer == null) {
                break missingId;
            }
            id = R.id.scrollView;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.no_stores_text;
            TextView noStoresText = ViewBindings.findChildViewById(rootView, id);
            if (noStoresText == null) {
                break missingId;
            }
            id = R.id.directions_group;
            // Fetched as a plain View and cast in the constructor, which also searches it for the
            // drive and walk buttons.
            View directionsGroup = ViewBindings.findChildViewById(rootView, id);
            if (directionsGroup == null) {
                break missingId;
            }
            id = R.id.button;
            View button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new ItemModalMapListBinding(rootView, selectButton, leftToggle, rightToggle, mapView, viewToggle, mapContainer, storeListContainer, scrollView, noStoresText, directionsGroup, button);
        }
        // For example, if mapView is missing after the first three lookups succeed, id is
        // R.id.mapView and the message ends with its full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static ItemModalMapListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_modal_map_list, parent, false);
        return bind(root);
    }

    /**
     * Inflates with attachToRoot false, then adds the root by hand when attachToParent is true, so
     * parent must be non-null in that case. Binding runs after the add.
     */
    public static ItemModalMapListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_modal_map_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
