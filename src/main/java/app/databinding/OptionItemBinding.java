package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class OptionItemBinding implements ViewBinding {
    public final View root;
    public final View radioButton;

    public OptionItemBinding(View p0, View p1) {
        this.root = p0;
        this.radioButton = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
