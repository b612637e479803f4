/*
 * Holds the views of the icon layout: a container, pointer, favourite badge, image and price text.
 * inflate() creates the layout with no parent and passes it to bind(). bind() looks up the five
 * children and throws on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout icon.
 */
public final class IconBinding implements ViewBinding {
    public final View container;
    public final View root;
    public final View pointer;
    public final View favBadge;
    public final View image;
    public final android.widget.TextView price;

    public IconBinding(View p0, View p1, View p2, View p3, View p4, View p5) {
        this.root = p0;
        this.container = p1;
        this.pointer = p2;
        this.favBadge = p3;
        this.image = p4;
        // price is looked up as a plain View and cast here, so the view under the price id must be
        // a TextView or construction throws ClassCastException.
        this.price = (android.widget.TextView) p5;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IconBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it runs, and a null result breaks out of the block, so the
        // throw below reports the view that was missing.
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.pointer;
            View pointer = ViewBindings.findChildViewById(rootView, id);
            if (pointer == null) {
                break missingId;
            }
            id = R.id.fav_badge;
            View favBadge = ViewBindings.findChildViewById(rootView, id);
            if (favBadge == null) {
                break missingId;
            }
            id = R.id.image;
            View image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.price;
            View price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            return new IconBinding(rootView, container, pointer, favBadge, image, price);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static IconBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout attributes get no parent to resolve against,
        // so whoever adds this root to a parent later supplies its layout params.
        View root = inflater.inflate(R.layout.icon, null, false);
        return bind(root);
    }

}
