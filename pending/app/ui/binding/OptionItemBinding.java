package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout option_item.
 */
public final class OptionItemBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View btnCancel;
    public final View etComment;
    public final View btnSubmit;

    public OptionItemBinding(View p0, View p1, View p2, View p3, View p4) {
        this.root = p0;
        this.container = p1;
        this.btnCancel = p2;
        this.etComment = p3;
        this.btnSubmit = p4;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
