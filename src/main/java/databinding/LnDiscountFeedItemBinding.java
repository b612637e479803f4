/*
 * Binds the discount feed item layout, keeping the root and its one required child, the discount
 * item view; bind() throws a NullPointerException naming that id when it is absent.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout ln_discount_feed_item.
 */
public final class LnDiscountFeedItemBinding implements ViewBinding {
    public final View root;
    public final View discountItem;

    public LnDiscountFeedItemBinding(View p0, View p1) {
        this.root = p0;
        this.discountItem = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * There is no inflate() here, so rootView must already hold the inflated layout.
     */
    public static LnDiscountFeedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.discount_item;
            View discountItem = ViewBindings.findChildViewById(rootView, id);
            if (discountItem == null) {
                break missingId;
            }
            return new LnDiscountFeedItemBinding(rootView, discountItem);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
