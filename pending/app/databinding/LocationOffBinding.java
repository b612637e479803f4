package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout location_off.
 */
public final class LocationOffBinding implements ViewBinding {
    public final View root;
    public final View turnOn;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public LocationOffBinding(View p0, Object p1, int kind) {
        this.root = p0;
        this.turnOn = (Object) p1 instanceof View ? (View) (Object) p1 : null;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
