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
    public final Button directionsButton;
    public final TextView distance;
    public final ImageView logo;
    public final Button mapButton;
    public final TextView phone;
    public final NestedScrollView scrollView;
    public final LinearLayout sectionContainer;
    public final TextView storeName;

    public ToolbarBinding2(View p0, Button p1, TextView p2, ImageView p3, Button p4, TextView p5, NestedScrollView p6, LinearLayout p7, TextView p8) {
        this.root = p0;
        this.directionsButton = p1;
        this.distance = p2;
        this.logo = p3;
        this.mapButton = p4;
        this.phone = p5;
        this.scrollView = p6;
        this.sectionContainer = p7;
        this.storeName = p8;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarBinding2 bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.section_container;
            LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }
            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }
            return new ToolbarBinding2(rootView, directionsButton, distance, logo, mapButton, phone, scrollView, sectionContainer, storeName);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
