/*
 * Binds the content layout in one of two ways. From a DiscountItem2 root, only the root is kept
 * and every child field is left null. Otherwise, ten required children are looked up by id, and
 * the call fails at once when any is missing. bind picks the path, and getRoot returns the root in
 * both cases.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.torlarel.app.listItem.DiscountItem2;

/**
 * View binding for layout content.
 */
public final class ContentBinding implements ViewBinding {
    /**
     * Typed as ViewGroup so that both a ConstraintLayout root and a DiscountItem2 root can be
     * stored here.
     */
    public final ViewGroup root;
    public final TextView view1;
    public final TextView view2;
    public final TextView view3;
    public final LinearLayout view4;
    public final ImageView view5;
    public final ImageView view6;
    public final ImageView view7;
    public final ImageView view8;
    public final ImageView view9;
    public final TextView view10;

    public ContentBinding(ConstraintLayout p0, TextView p1, TextView p2, TextView p3, LinearLayout p4, ImageView p5, ImageView p6, ImageView p7, ImageView p8, ImageView p9, TextView p10) {
        this.root = p0;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.view5 = p5;
        this.view6 = p6;
        this.view7 = p7;
        this.view8 = p8;
        this.view9 = p9;
        this.view10 = p10;
    }

    /** The discount row (item_discount): a DiscountItem2, which finds its own children. */
    private ContentBinding(DiscountItem2 discountRow) {
        // All view fields stay null on this path, so reading view1 through view10 from such a
        // binding gives null.
        this.root = discountRow;
        this.view1 = null;
        this.view2 = null;
        this.view3 = null;
        this.view4 = null;
        this.view5 = null;
        this.view6 = null;
        this.view7 = null;
        this.view8 = null;
        this.view9 = null;
        this.view10 = null;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    public static ContentBinding bind(View rootView) {
        // Checked first: a DiscountItem2 root skips the id lookups entirely, so it need not
        // contain any of the ids below.
        if (rootView instanceof DiscountItem2) {
            return new ContentBinding((DiscountItem2) rootView);
        }
        // id holds the id currently being looked up. A failed lookup breaks out of the block with
        // id still naming the missing view, and the error message then uses it.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first missing view, so only that one is
            // reported. For example, if view3 is absent, view4 through view10 are never searched.
            id = R.id.view1;
            TextView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.view2;
            TextView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.view3;
            TextView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.view4;
            LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            id = R.id.view5;
            ImageView view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }
            id = R.id.view6;
            ImageView view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }
            id = R.id.view7;
            ImageView view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }
            id = R.id.view8;
            ImageView view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }
            id = R.id.view9;
            ImageView view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }
            id = R.id.view10;
            TextView view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }
            // Reached only when all ten views were found. The cast assumes the root is a
            // ConstraintLayout and throws ClassCastException if it is not.
            return new ContentBinding((ConstraintLayout) (Object) rootView, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingName = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException instead of a binding being
        // returned with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
