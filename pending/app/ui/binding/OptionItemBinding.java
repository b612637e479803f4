package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout option_item.
 */
public final class OptionItemBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View btnCancel;
    public final TextView etComment;
    public final View btnSubmit;
    public final Object findChildViewById;
    public final Object findChildViewById2;
    public final Object findChildViewById3;
    public final Object findChildViewById4;
    public final Object findChildViewById5;

    public OptionItemBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        this.root = p0;
        this.container = null;
        this.btnCancel = null;
        this.etComment = null;
        this.btnSubmit = null;
        this.findChildViewById = p1;
        this.findChildViewById2 = p2;
        this.findChildViewById3 = p3;
        this.findChildViewById4 = p4;
        this.findChildViewById5 = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
