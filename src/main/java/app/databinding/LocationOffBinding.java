package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout location_off.
 */
public final class LocationOffBinding implements ViewBinding {
    public final View root;
    public final View turnOn;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public LocationOffBinding(View p0, Object p1, int kind) {
        this.root = p0;
        this.turnOn = p1 instanceof View ? (View) p1 : null;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
