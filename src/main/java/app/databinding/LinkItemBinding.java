package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public class LinkItemBinding implements ViewBinding {
    public final View text;
    public final View root;
    public final View icon;

    public LinkItemBinding(View p0) {
        this.text = null;
        this.root = p0;
        this.icon = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
