/*
 * Holds the ten views of the business contact bottom sheet for callers that find those views
 * themselves. It performs no lookup, and getRoot returns the ConstraintLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class BottomSheetBusinessContactV1Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView fabCall;
    public final ImageView fabNavigate;
    public final TextView txtBusinessLocation;
    public final TextView tvPhone;
    public final ImageView logo;
    public final TextView txtBusinessName;
    public final TextView tvDist;
    public final View vShadow;
    public final View vShadow2;

    /**
     * The arguments do not follow field order: p3 is logo, p4 tvDist, p5 tvPhone, p6
     * txtBusinessLocation and p7 txtBusinessName. Callers must pass the views in this order.
     */
    public BottomSheetBusinessContactV1Binding(ConstraintLayout p0, ImageView p1, ImageView p2, ImageView p3, TextView p4, TextView p5, TextView p6, TextView p7, View p8, View p9) {
        this.root = p0;
        this.fabCall = p1;
        this.fabNavigate = p2;
        this.txtBusinessLocation = p6;
        this.tvPhone = p5;
        this.logo = p3;
        this.txtBusinessName = p7;
        this.tvDist = p4;
        this.vShadow = p8;
        this.vShadow2 = p9;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
