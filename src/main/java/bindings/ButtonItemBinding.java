/*
 * Binds one form button's views. bind looks up the icon, label, button body and root_view by id
 * under a given root and stores them with that root. It stops with a NullPointerException naming
 * the first id it cannot find. inflate builds the button layout and hands its root to bind, so
 * both paths give the same checked binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout button_item.
 */
public final class ButtonItemBinding implements ViewBinding {
    public final View root;
    public final View icon;
    public final TextView label;
    public final View buttonBody;
    public final View rootView;

    /**
     * Arguments are the root first, then the views in bind's lookup order. Nothing is checked
     * here, so a direct caller can pass null.
     */
    public ButtonItemBinding(View p0, View p1, TextView p2, View p3, View p4) {
        this.root = p0;
        this.icon = p1;
        this.label = p2;
        this.buttonBody = p3;
        this.rootView = p4;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * ViewBindings.findChildViewById searches only the root's descendants and returns null when
     * the root is not a ViewGroup, so such a root fails at the first lookup with icon named.
     */
    public static ButtonItemBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block while id still holds the missing view's id.
        // The two lines after the block turn that id into its resource name.
        missingId: {
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.button_body;
            View buttonBody = ViewBindings.findChildViewById(rootView, id);
            if (buttonBody == null) {
                break missingId;
            }
            // findChildViewById skips the root itself. Without this check, a root carrying
            // root_view would be reported missing. When the root has that id, root and rootView
            // are the same view.
            id = R.id.root_view;
            // The form button's root carries this id itself (item_modal_button).
            View rootView1 = rootView.getId() == id ? rootView : ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }
            return new ButtonItemBinding(rootView, icon, label, buttonBody, rootView1);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** A form's button (DiscountsItemViewHolder, its only caller). */
    public static ButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // returned root view itself.
        View root = inflater.inflate(R.layout.item_modal_button, parent, false);
        return bind(root);
    }

}
