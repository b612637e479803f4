package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout location_off.
 */
public final class LocationOffBinding implements ViewBinding {
    public final View root;

    public LocationOffBinding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
