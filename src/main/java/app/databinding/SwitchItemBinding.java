package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class SwitchItemBinding implements ViewBinding {
    public final View root;
    public final View switchView;

    public SwitchItemBinding(View p0, View p1) {
        this.root = p0;
        this.switchView = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
