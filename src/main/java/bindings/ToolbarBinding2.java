/*
 * Looks up a fixed set of child views under a root view by id and keeps them in public final
 * fields. The static bind method is the entry point: it finds the nine required views in turn,
 * fails on the first one that is absent, and only then builds the binding through the constructor.
 * The optional view3 is filled in afterwards.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout toolbar_binding2.
 */
public final class ToolbarBinding2 implements ViewBinding {
    public final View root;
    public final TextView address;
    public final Button directionsButton;
    public final TextView distance;
    public final ImageView logo;
    public final Button mapButton;
    public final TextView phone;
    public final NestedScrollView scrollView;
    public final LinearLayout sectionContainer;
    public final TextView storeName;
    /** The shadow at the bottom of the sheet, shown while more lies below; null when the layout has none. */
    public View view3;

    /**
     * Only stores the views in parameter order. It leaves view3 unset, so objects built here
     * directly, rather than through bind, keep view3 null.
     */
    public ToolbarBinding2(View p0, TextView p1, Button p2, TextView p3, ImageView p4, Button p5, TextView p6, NestedScrollView p7, LinearLayout p8, TextView p9) {
        this.root = p0;
        this.address = p1;
        this.directionsButton = p2;
        this.distance = p3;
        this.logo = p4;
        this.mapButton = p5;
        this.phone = p6;
        this.scrollView = p7;
        this.sectionContainer = p8;
        this.storeName = p9;
    }

    @Override
    public View getRoot() {
        // This is the same view that was passed to bind, not a child found inside it.
        return root;
    }

    public static ToolbarBinding2 bind(View rootView) {
        // Holds the id of the lookup in progress. After a break, it still names the view that was
        // not found, and the exception message is built from it.
        int id;
        // Any null lookup leaves this block for the throw below. The lookups run in a fixed order,
        // so only the first missing view is reported. For example, if phone is absent, id is
        // R.id.phone and the later lookups never run.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.directions_button;
            Button directionsButton = ViewBindings.findChildViewById(rootView, id);
            if (directionsButton == null) {
                break missingId;
            }
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.map_button;
            Button mapButton = ViewBindings.findChildViewById(rootView, id);
            if (mapButton == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.sectionContainer;
            LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }
            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }
            ToolbarBinding2 binding = new ToolbarBinding2(rootView, address, directionsButton, distance, logo, mapButton, phone, scrollView, sectionContainer, storeName);
            // This lookup has no null check, so a layout without view3 still binds. It runs only
            // after every required view has been found.
            binding.view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
            return binding;
        }
        // getResourceName gives the full "package:type/entry" name of the missing id for the error
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
