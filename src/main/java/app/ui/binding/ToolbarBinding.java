/*
 * Holds the five required children of the toolbar layout. inflate creates the layout without a
 * parent, and bind looks up marker_container, marker_tail, hidden_icon, icon_image and price_text
 * in that order before building the binding. A missing child stops bind with an exception naming
 * its id, so bind never returns a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    public final View root;
    public final View markerContainer;
    public final View markerTail;
    public final View hiddenIcon;
    public final View iconImage;
    public final TextView priceText;

    /**
     * The argument order differs from ButtonItemBinding: hiddenIcon comes before iconImage here,
     * so callers building a binding directly must follow this signature.
     */
    public ToolbarBinding(View p0, View p1, View p2, View p3, View p4, TextView p5) {
        this.root = p0;
        this.markerContainer = p1;
        this.markerTail = p2;
        this.hiddenIcon = p3;
        this.iconImage = p4;
        this.priceText = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.marker_container;
            View markerContainer = ViewBindings.findChildViewById(rootView, id);
            if (markerContainer == null) {
                break missingId;
            }
            id = R.id.marker_tail;
            View markerTail = ViewBindings.findChildViewById(rootView, id);
            if (markerTail == null) {
                break missingId;
            }
            id = R.id.hidden_icon;
            View hiddenIcon = ViewBindings.findChildViewById(rootView, id);
            if (hiddenIcon == null) {
                break missingId;
            }
            id = R.id.icon_image;
            View iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            return new ToolbarBinding(rootView, markerContainer, markerTail, hiddenIcon, iconImage, priceText);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not created and the view is not
        // attached. The caller adds it to a container.
        View root = inflater.inflate(R.layout.toolbar, null, false);
        return bind(root);
    }

}
