/*
 * Holds the child views of the button_item layout under named fields. inflate builds the layout
 * with no parent and passes its root to bind, which looks up each required child by id and only
 * then calls the constructor. A binding returned by bind therefore never holds a null child. When
 * one id is missing, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout button_item.
 */
public final class ButtonItemBinding implements ViewBinding {
    public final View root;
    public final View markerContainer;
    public final View markerTail;
    public final View iconImage;
    public final TextView priceText;
    public final View pinImage;
    public final View hiddenIcon;

    /**
     * Stores the views as given, with no checks. p0 is the layout root and the rest follow the
     * field order, so callers that build a binding directly must supply the views themselves.
     */
    public ButtonItemBinding(View p0, View p1, View p2, View p3, TextView p4, View p5, View p6) {
        this.root = p0;
        this.markerContainer = p1;
        this.markerTail = p2;
        this.iconImage = p3;
        this.priceText = p4;
        this.pinImage = p5;
        this.hiddenIcon = p6;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ButtonItemBinding bind(View rootView) {
        int id;
        // The id variable is overwritten before each lookup, so after a break it still names the
        // child that was not found and the message below can report it.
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
            id = R.id.pin_image;
            View pinImage = ViewBindings.findChildViewById(rootView, id);
            if (pinImage == null) {
                break missingId;
            }
            id = R.id.hidden_icon;
            View hiddenIcon = ViewBindings.findChildViewById(rootView, id);
            if (hiddenIcon == null) {
                break missingId;
            }
            return new ButtonItemBinding(rootView, markerContainer, markerTail, iconImage, priceText, pinImage, hiddenIcon);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static ButtonItemBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // container.
        View root = inflater.inflate(R.layout.button_item, null, false);
        return bind(root);
    }

}
