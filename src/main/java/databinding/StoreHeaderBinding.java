/*
 * Finds the header's container and address views under a given root and wraps them together with
 * that root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout store_header.
 */
public final class StoreHeaderBinding implements ViewBinding {
    public final View root;
    public final View storeContainer;
    public final TextView addressText;

    public StoreHeaderBinding(View p0, View p1, TextView p2) {
        this.root = p0;
        this.storeContainer = p1;
        this.addressText = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StoreHeaderBinding bind(View rootView) {
        int id;
        // Lookups run in order and the first null breaks out with id still holding that view's id,
        // so the exception below names it; for example, it names R.id.addressText when only the
        // container exists.
        missingId: {
            id = R.id.store_container;
            View storeContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeContainer == null) {
                break missingId;
            }
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            // Reached only when both views were found.
            return new StoreHeaderBinding(rootView, storeContainer, addressText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
