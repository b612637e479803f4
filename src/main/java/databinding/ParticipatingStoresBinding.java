/*
 * Binds the participating stores block: a container view and two text views, all three required.
 * bind() checks them in order and throws naming the first absent id; there is no inflate(), so
 * rootView must already be inflated.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout participating_stores.
 */
public final class ParticipatingStoresBinding implements ViewBinding {
    public final View root;
    public final View participatingContainer;
    public final TextView participatingCopy;
    public final TextView participatingStores;

    public ParticipatingStoresBinding(View p0, View p1, TextView p2, TextView p3) {
        this.root = p0;
        this.participatingContainer = p1;
        this.participatingCopy = p2;
        this.participatingStores = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * For example, if participating_copy is missing, id holds R.id.participating_copy at the break
     * and the message ends with that resource's name; participating_stores is then never looked
     * up.
     */
    public static ParticipatingStoresBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.participatingContainer;
            View participatingContainer = ViewBindings.findChildViewById(rootView, id);
            if (participatingContainer == null) {
                break missingId;
            }
            id = R.id.participating_copy;
            // A found view that is not a TextView throws ClassCastException here instead of the
            // missing-view message.
            TextView participatingCopy = ViewBindings.findChildViewById(rootView, id);
            if (participatingCopy == null) {
                break missingId;
            }
            id = R.id.participating_stores;
            TextView participatingStores = ViewBindings.findChildViewById(rootView, id);
            if (participatingStores == null) {
                break missingId;
            }
            return new ParticipatingStoresBinding(rootView, participatingContainer, participatingCopy, participatingStores);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
