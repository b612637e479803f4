/*
 * Holds the views of the level item layout, where every child view is optional. bind() looks up
 * ten ids under the root and never throws; an absent id leaves its field null. A second
 * constructor takes loosely typed arguments from callers and keeps each one only when it has the
 * expected type, leaving the card and footer fields null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout level_item.
 */
public final class LevelItemBinding implements ViewBinding {
    public final View image;
    public final View card;
    public final View root;
    public final View footer;
    public final TextView subject;
    public final TextView body;
    public final View footerIcon;
    public final View descriptionContainerView;
    public final View iconSetView;
    public final View levelView;
    public final View levelItemRoot;

    /**
     * Each Object argument is kept only if it is an instance of its field's type, else null; a
     * View that is not a TextView passed as p6 leaves subject null. card, footer, body and
     * footerIcon are always null from this constructor.
     */
    public LevelItemBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        this.root = p0;
        this.descriptionContainerView = p1 instanceof View ? (View) p1 : null;
        this.iconSetView = p2 instanceof View ? (View) p2 : null;
        this.image = p3 instanceof View ? (View) p3 : null;
        this.levelView = p4 instanceof View ? (View) p4 : null;
        this.levelItemRoot = p5 instanceof View ? (View) p5 : null;
        this.subject = p6 instanceof TextView ? (TextView) p6 : null;
        this.card = null;
        this.footer = null;
        this.body = null;
        this.footerIcon = null;
    }

    /**
     * Arguments map one-to-one to fields in the order bind() passes them, and nulls are stored as
     * given.
     */
    public LevelItemBinding(View p0, View p1, View p2, View p3, View p4, View p5, TextView p6, View p7, View p8, TextView p9, View p10) {
        this.root = p0;
        this.descriptionContainerView = p1;
        this.iconSetView = p2;
        this.image = p3;
        this.levelView = p4;
        this.levelItemRoot = p5;
        this.subject = p6;
        this.card = p7;
        this.footer = p8;
        this.body = p9;
        this.footerIcon = p10;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LevelItemBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.description_container_view;
            View descriptionContainerView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon_set_view;
            View iconSetView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.image;
            View image = ViewBindings.findChildViewById(rootView, id);
            id = R.id.level_view;
            View levelView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.level_item_root;
            View levelItemRoot = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subject;
            // findChildViewById returns its generic type, so a view with id subject that is not a
            // TextView fails here with ClassCastException instead of being left null; the same
            // holds for body.
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            id = R.id.footer_icon;
            View footerIcon = ViewBindings.findChildViewById(rootView, id);
            return new LevelItemBinding((View) rootView, (View) descriptionContainerView, (View) iconSetView, (View) image, (View) levelView, (View) levelItemRoot, (TextView) subject, (View) card, (View) footer, (TextView) body, (View) footerIcon);
        }
    }

    /**
     * parent only supplies layout parameters; the inflated root is never attached, so the caller
     * must add it.
     */
    public static LevelItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.level_item, parent, false);
        return bind(root);
    }

}
