package lo;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View icon;

    public ToolbarBinding(ConstraintLayout p0, View p1) {
        this.root = p0;
        this.icon = p1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
