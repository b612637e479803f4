/*
 * Holds the child views of the store_info_sheet layout. bind looks up ten required children of the
 * given root by id, in the order the fields are declared, and passes them with the root to the
 * constructor. No inflate method is given, so the caller supplies an already inflated root.
 * moreIndicator and view3 are the same view, set from one constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout store_info_sheet.
 */
public final class StoreInfoSheetBinding implements ViewBinding {
    public final View root;
    public final View scrollView;
    public final View addressText;
    public final View nameText;
    public final TextView phoneText;
    public final TextView distanceText;
    public final View directionsButton;
    public final View callButton;
    public final View logoImage;
    public final LinearLayout sectionsContainer;
    public final View moreIndicator;
    /** The same view as moreIndicator, under the name some callers use. */
    public final View view3;

    /**
     * p0 is the root and p1 to p10 fill the fields in declaration order. p10 goes to both
     * moreIndicator and view3, so changing that argument changes both names.
     */
    public StoreInfoSheetBinding(View p0, View p1, View p2, View p3, TextView p4, TextView p5, View p6, View p7, View p8, LinearLayout p9, View p10) {
        this.root = p0;
        this.scrollView = p1;
        this.addressText = p2;
        this.nameText = p3;
        this.phoneText = p4;
        this.distanceText = p5;
        this.directionsButton = p6;
        this.callButton = p7;
        this.logoImage = p8;
        this.sectionsContainer = p9;
        this.moreIndicator = p10;
        this.view3 = p10;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StoreInfoSheetBinding bind(View rootView) {
        int id;
        // Each lookup sets id first and leaves the block on the first null result. The later
        // children are then not searched, and id names the missing one.
        missingId: {
            id = R.id.scrollView;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.addressText;
            View addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.name_text;
            View nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.phone_text;
            // findChildViewById is generic, so assigning its result to TextView casts the found
            // view. A child with this id that is not a TextView throws ClassCastException here
            // rather than reaching the null check.
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }
            id = R.id.directions_button;
            View directionsButton = ViewBindings.findChildViewById(rootView, id);
            if (directionsButton == null) {
                break missingId;
            }
            id = R.id.callButton;
            View callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }
            id = R.id.logoImage;
            View logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.sections_container;
            LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionsContainer == null) {
                break missingId;
            }
            id = R.id.more_indicator;
            View moreIndicator = ViewBindings.findChildViewById(rootView, id);
            if (moreIndicator == null) {
                break missingId;
            }
            return new StoreInfoSheetBinding(rootView, scrollView, addressText, nameText, phoneText, distanceText, directionsButton, callButton, logoImage, sectionsContainer, moreIndicator);
        }
        // Reached only through a break. getResourceName turns the missing id into its resource
        // name, and the exception carries that name so the failing child can be found in the
        // layout.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
