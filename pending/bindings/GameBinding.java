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
    public final ToolbarBinding2 commendation;
    public final View business;
    public final CompoundButton localId;
    public final Object background;
    public final Object drive;
    public final Object mapParent;
    public final Object mapView;
    public final Object navigate;
    public final Object navigationContainer;
    public final Object root8;
    public final Object scrollBottomText;
    public final Object walk;

    public GameBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.root = p0;
        this.drivingButton = null;
        this.otherModeButton = null;
        this.listener = null;
        this.domain = null;
        this.load = null;
        this.createSession = null;
        this.hide = null;
        this.commendation = (Object) p2 instanceof ToolbarBinding2 ? (ToolbarBinding2) (Object) p2 : null;
        this.business = null;
        this.localId = null;
        this.background = p1;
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
