package bindings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.maps.MapView;

/**
 * View binding for layout game.
 */
public final class GameBinding implements ViewBinding {
    public final View root;
    public final View drivingButton;
    public final View otherModeButton;
    public final MapView listener;
    public final View domain;
    public final View load;
    public final ImageView createSession;
    public final ImageView hide;
    public final View commendation;
    public final View business;
    public final CompoundButton localId;
    public final View background;
    public final Object bottomSheetBinding;
    public final View drive;
    public final View mapParent;
    public final View mapView;
    public final View navigate;
    public final View navigationContainer;
    public final View root8;
    public final View scrollBottomText;
    public final View walk;

    public GameBinding(View p0, View p1, Object p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10) {
        this.root = p0;
        this.drivingButton = null;
        this.otherModeButton = null;
        this.listener = null;
        this.domain = null;
        this.load = null;
        this.createSession = null;
        this.hide = null;
        this.commendation = null;
        this.business = null;
        this.localId = null;
        this.background = p1;
        this.bottomSheetBinding = p2;
        this.drive = p3;
        this.mapParent = p4;
        this.mapView = p5;
        this.navigate = p6;
        this.navigationContainer = p7;
        this.root8 = p8;
        this.scrollBottomText = p9;
        this.walk = p10;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
