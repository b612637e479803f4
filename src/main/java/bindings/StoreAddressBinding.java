/*
 * Binds a layout whose one required view is fieldContainer. bind finds it by id under the given
 * root or throws a NullPointerException naming it. inflate inflates store_address without
 * attaching it and passes the root to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout store_address.
 */
public final class StoreAddressBinding implements ViewBinding {
    public final View root;
    public final View fieldContainer;

    public StoreAddressBinding(View p0, View p1) {
        this.root = p0;
        this.fieldContainer = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * findChildViewById searches only descendants and returns null for a root that is not a
     * ViewGroup, so the root's own id never counts and such a root always throws.
     */
    public static StoreAddressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fieldContainer;
            View fieldContainer = ViewBindings.findChildViewById(rootView, id);
            if (fieldContainer == null) {
                break missingId;
            }
            return new StoreAddressBinding(rootView, fieldContainer);
        }
        // The only id that can reach here is fieldContainer. getResourceName gives its full name
        // for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static StoreAddressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller attaches the returned root; parent only shapes its
        // layout parameters.
        View root = inflater.inflate(R.layout.store_address, parent, false);
        return bind(root);
    }

}
