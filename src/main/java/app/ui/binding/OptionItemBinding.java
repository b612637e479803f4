package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class OptionItemBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View btnCancel;
    public final TextView etComment;
    public final View btnSubmit;
    public final View findChildViewById;
    public final View findChildViewById2;
    public final View findChildViewById3;
    public final View findChildViewById4;
    public final View findChildViewById5;

    public OptionItemBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        this.root = p0;
        this.container = null;
        this.btnCancel = null;
        this.etComment = null;
        this.btnSubmit = null;
        this.findChildViewById = (Object) p1 instanceof View ? (View) (Object) p1 : null;
        this.findChildViewById2 = (Object) p2 instanceof View ? (View) (Object) p2 : null;
        this.findChildViewById3 = (Object) p3 instanceof View ? (View) (Object) p3 : null;
        this.findChildViewById4 = (Object) p4 instanceof View ? (View) (Object) p4 : null;
        this.findChildViewById5 = (Object) p5 instanceof View ? (View) (Object) p5 : null;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
