/*
 * Binds the link item layout's two required child views, a text view and a link view, held as
 * plain Views with the root; there is no inflate(), so callers bind a view that is already
 * inflated.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout link_item.
 */
public final class LinkItemBinding implements ViewBinding {
    public final View textView;
    public final View root;
    public final View tvLink;

    public LinkItemBinding(View p0, View p1, View p2) {
        this.root = p0;
        this.textView = p1;
        this.tvLink = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in order, so if both views are missing the exception names textView; the message
     * carries the full resource name from getResourceName.
     */
    public static LinkItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            View textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.tv_link;
            View tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }
            return new LinkItemBinding(rootView, textView, tvLink);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
