package bindings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.maps.MapView;

/**
 * View binding built by its callers from the views they look up.
 */
public final class GameBinding implements ViewBinding {
    public final View root;
    /** The driving travel-mode button (drive), which shows the driving route time. */
    public final TextView drivingButton;
    /** The walking travel-mode button (walk), which shows the walking route time. */
    public final TextView walkingButton;
    public final View otherModeButton;
    public final MapView listener;
    public final View domain;
    public final View load;
    public final TextView createSession;
    public final TextView hide;
    public final ToolbarBinding2 commendation;
    public final View business;
    /** The travel-mode radio group (drive / walk) of the store sheet. */
    public final RadioGroup localId;
    public final View background;
    public final View drive;
    public final View mapParent;
    public final View mapView;
    public final View navigate;
    public final View navigationContainer;
    public final View root8;
    public final View scrollBottomText;
    public final View walk;
    /** The travel-mode group again, under the name the mode listener reads. */
    public final RadioGroup radioGroup;
    /** The "scroll for more" hint below the sheet (scrollBottomText). */
    public final View hintText;
    /** The sheet's content binding (commendation), whose scrollView holds the details. */
    public final ToolbarBinding2 scrollContainer;
    /** The bottom sheet (commendation), under the name the sheet callback reads. */
    public final ToolbarBinding2 bottomSheetContainer;
    /** The overlay (background) that fades in as the sheet is dragged away. */
    public final View overlay;
    /** The screen's content (the root under its own id, root8) that moves with the sheet. */
    public final View sheetContent;

    public GameBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.root = p0;
        this.drivingButton = p3 instanceof TextView ? (TextView) p3 : null;
        this.walkingButton = p10 instanceof TextView ? (TextView) p10 : null;
        this.otherModeButton = this.walkingButton;
        this.listener = p5 instanceof MapView ? (MapView) p5 : null;
        // The map card, the navigate button and the drive/walk choice.
        this.domain = p4 instanceof View ? (View) p4 : null;
        this.load = p6 instanceof View ? (View) p6 : null;
        this.createSession = this.drivingButton;
        this.hide = this.walkingButton;
        this.commendation = p2 instanceof ToolbarBinding2 ? (ToolbarBinding2) p2 : null;
        this.business = p1 instanceof View ? (View) p1 : null;
        this.localId = p7 instanceof RadioGroup ? (RadioGroup) p7 : null;
        this.background = p1 instanceof View ? (View) p1 : null;
        this.drive = p3 instanceof View ? (View) p3 : null;
        this.mapParent = p4 instanceof View ? (View) p4 : null;
        this.mapView = p5 instanceof View ? (View) p5 : null;
        this.navigate = p6 instanceof View ? (View) p6 : null;
        this.navigationContainer = p7 instanceof View ? (View) p7 : null;
        this.root8 = p8 instanceof View ? (View) p8 : null;
        this.scrollBottomText = p9 instanceof View ? (View) p9 : null;
        this.walk = p10 instanceof View ? (View) p10 : null;
        this.radioGroup = this.localId;
        this.hintText = this.scrollBottomText;
        this.scrollContainer = this.commendation;
        this.bottomSheetContainer = this.commendation;
        this.overlay = this.background;
        this.sheetContent = this.root8;
    }

    /**
     * The store map list (item_modal_map_list) as the directions callback sees it: the travel-mode
     * buttons that get the route time. Every other view is absent from that layout.
     */
    public GameBinding(View root, View drivingButton, View otherModeButton) {
        this.root = root;
        this.drivingButton = drivingButton instanceof TextView ? (TextView) drivingButton : null;
        this.walkingButton = otherModeButton instanceof TextView ? (TextView) otherModeButton : null;
        this.otherModeButton = otherModeButton;
        this.listener = null;
        this.domain = null;
        this.load = null;
        this.createSession = null;
        this.hide = null;
        this.commendation = null;
        this.business = null;
        this.localId = null;
        this.background = null;
        this.drive = drivingButton;
        this.mapParent = null;
        this.mapView = null;
        this.navigate = null;
        this.navigationContainer = null;
        this.root8 = null;
        this.scrollBottomText = null;
        this.walk = otherModeButton;
        this.radioGroup = null;
        this.hintText = null;
        this.scrollContainer = null;
        this.bottomSheetContainer = null;
        this.overlay = null;
        this.sheetContent = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
