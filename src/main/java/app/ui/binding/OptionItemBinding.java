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
    /** The comment field again (etComment), under the name the focus runnable reads. */
    public final TextView commentInput;
    /** The comment field again, under the name the submit click reads. */
    public final TextView commentField;
    public final View btnSubmit;
    public final View findChildViewById;
    public final View findChildViewById2;
    public final View findChildViewById3;
    public final View findChildViewById4;
    public final View findChildViewById5;

    public OptionItemBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        this.root = p0;
        // Views in the order SubmitCommentFragment looks them up: cancel, submit, container,
        // comment field, top holder.
        this.container = p3 instanceof View ? (View) p3 : null;
        this.btnCancel = p1 instanceof View ? (View) p1 : null;
        this.etComment = p4 instanceof TextView ? (TextView) p4 : null;
        this.commentInput = this.etComment;
        this.commentField = this.etComment;
        this.btnSubmit = p2 instanceof View ? (View) p2 : null;
        this.findChildViewById = p1 instanceof View ? (View) p1 : null;
        this.findChildViewById2 = p2 instanceof View ? (View) p2 : null;
        this.findChildViewById3 = p3 instanceof View ? (View) p3 : null;
        this.findChildViewById4 = p4 instanceof View ? (View) p4 : null;
        this.findChildViewById5 = p5 instanceof View ? (View) p5 : null;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
