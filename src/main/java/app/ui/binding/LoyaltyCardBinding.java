package app.ui.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.customView.LockableViewPager;

/**
 * View binding built by its callers from the views they look up.
 */
public final class LoyaltyCardBinding implements ViewBinding {
    public final EditText cityText;
    public final EditText zipCodeText;
    public final AutoCompleteTextView stateText;
    public final RelativeLayout relativeLayout;
    public final TabLayout storeTabs;
    public final FrameLayout storeTabsContainer;
    public final LockableViewPager storePager;
    public final Button zipSearchButton;
    public final MapView mapView;
    public final RelativeLayout mapParent;
    public final Button navigate;
    public final RadioButton drive;
    public final RadioButton walk;
    public final StoreInfoSheetBinding bottomSheet;
    public final FrameLayout background;
    public final TextView scrollBottomText;
    public final CoordinatorLayout root;
    public final RadioGroup navigationContainer;
    public final LinearLayout zipCodeLayout;
    public final CoordinatorLayout root13;
    /** The same view as drive, under the name some callers use. */
    public final RadioButton drivingButton;
    /** The same view as walk, under the name some callers use. */
    public final RadioButton walkingButton;
    /** The same view as root, under the name some callers use. */
    public final CoordinatorLayout rootView;
    /** The same binding as bottomSheet, under the name some callers use. */
    public final StoreInfoSheetBinding bottomSheetContainer;
    /** The same view as background: the layer behind the sheet that fades as the sheet hides. */
    public final FrameLayout overlay;
    /** The same view as mapParent: the content that the sheet slides over. */
    public final RelativeLayout sheetContent;
    /** The background of mapParent (a shape in the layout), whose corners round while the sheet is collapsed. */
    public final GradientDrawable mapParentBackground;
    /** The same view as relativeLayout, under the name some callers use. */
    public final RelativeLayout headerLayout;
    /** The same view as navigate, under the name some callers use. */
    public final Button actionButton;

    public LoyaltyCardBinding(CoordinatorLayout p0, FrameLayout p1, StoreInfoSheetBinding p2, Button p3, RadioButton p4, EditText p5, AutoCompleteTextView p6, LinearLayout p7, EditText p8, RelativeLayout p9, MapView p10, Button p11, RadioGroup p12, CoordinatorLayout p13, RelativeLayout p14, TextView p15, LockableViewPager p16, TabLayout p17, FrameLayout p18, RadioButton p19) {
        this.cityText = p5;
        this.zipCodeText = p8;
        this.stateText = p6;
        this.relativeLayout = p14;
        this.storeTabs = p17;
        this.storeTabsContainer = p18;
        this.storePager = p16;
        this.zipSearchButton = p3;
        this.mapView = p10;
        this.mapParent = p9;
        this.navigate = p11;
        this.drive = p4;
        this.walk = p19;
        this.bottomSheet = p2;
        this.background = p1;
        this.scrollBottomText = p15;
        this.root = p0;
        this.navigationContainer = p12;
        this.zipCodeLayout = p7;
        this.root13 = p13;
        this.drivingButton = this.drive;
        this.walkingButton = this.walk;
        this.rootView = this.root;
        this.bottomSheetContainer = this.bottomSheet;
        this.overlay = this.background;
        this.sheetContent = this.mapParent;
        this.mapParentBackground = (GradientDrawable) p9.getBackground();
        this.headerLayout = this.relativeLayout;
        this.actionButton = this.navigate;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

}
