package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout game.
 */
public final class GameBinding implements ViewBinding {
    public final View root;
    public final View drivingButton;
    public final View otherModeButton;
    public final View listener;
    public final View domain;
    public final View load;
    public final View createSession;
    public final View hide;
    public final View commendation;
    public final View business;
    public final View localId;

    public GameBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10) {
        this.root = p0;
        this.drivingButton = p1;
        this.otherModeButton = p2;
        this.listener = p3;
        this.domain = p4;
        this.load = p5;
        this.createSession = p6;
        this.hide = p7;
        this.commendation = p8;
        this.business = p9;
        this.localId = p10;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
