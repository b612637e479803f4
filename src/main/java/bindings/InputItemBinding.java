/*
 * Binds an input row of thirteen required views under one root: icon, label, subject, toggle, code
 * and amount containers, input wrapper, amount, the sub-header container, icon and text, the code
 * view and root_view. bind looks each one up by id in that order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id. inflate
 * inflates input_item without attaching it and passes the root to bind.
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
 * View binding for layout input_item.
 */
public final class InputItemBinding implements ViewBinding {
    /**
     * The root passed to bind, which getRoot returns. rootView below is a separate descendant
     * carrying the id root_view.
     */
    public final View root;
    public final View icon;
    public final TextView label;
    public final TextView subject;
    public final View toggle;
    public final View codeContainer;
    public final View amountContainer;
    public final View inputWrapper;
    public final View amount;
    public final View subHeaderContainer;
    public final View subHeaderIcon;
    public final TextView subHeaderText;
    public final View code;
    public final View rootView;

    /**
     * The root comes first, then the thirteen views in bind's lookup order. label, subject and
     * subHeaderText must be TextViews; the rest may be any View. No argument is checked.
     */
    public InputItemBinding(View p0, View p1, TextView p2, TextView p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, TextView p11, View p12, View p13) {
        this.root = p0;
        this.icon = p1;
        this.label = p2;
        this.subject = p3;
        this.toggle = p4;
        this.codeContainer = p5;
        this.amountContainer = p6;
        this.inputWrapper = p7;
        this.amount = p8;
        this.subHeaderContainer = p9;
        this.subHeaderIcon = p10;
        this.subHeaderText = p11;
        this.code = p12;
        this.rootView = p13;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups go through findChildViewById, which searches only descendants and returns null for a
     * root that is not a ViewGroup. Such a root fails at the icon lookup.
     */
    public static InputItemBinding bind(View rootView) {
        int id;
        // Each null result breaks out here while id holds the id just looked up. The message after
        // the block names exactly that view.
        missingId: {
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            // The lookup is generic, so a view with this id that is not a TextView fails here with
            // a ClassCastException rather than the missing-view message.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }
            id = R.id.toggle;
            View toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.codeContainer;
            View codeContainer = ViewBindings.findChildViewById(rootView, id);
            if (codeContainer == null) {
                break missingId;
            }
            id = R.id.amount_container;
            View amountContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }
            id = R.id.input_wrapper;
            View inputWrapper = ViewBindings.findChildViewById(rootView, id);
            if (inputWrapper == null) {
                break missingId;
            }
            id = R.id.amount;
            View amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.sub_header_container;
            View subHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderContainer == null) {
                break missingId;
            }
            id = R.id.sub_header_icon;
            View subHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderIcon == null) {
                break missingId;
            }
            id = R.id.sub_header_text;
            TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderText == null) {
                break missingId;
            }
            id = R.id.code;
            View code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }
            // Only descendants are searched, so a layout whose root itself carries root_view fails
            // here with root_view named as missing.
            id = R.id.root_view;
            View rootView1 = ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups returned non-null, so a bound binding has no
            // null fields.
            return new InputItemBinding(rootView, icon, label, subject, toggle, codeContainer, amountContainer, inputWrapper, amount, subHeaderContainer, subHeaderIcon, subHeaderText, code, rootView1);
        }
        // getResourceName maps the numeric id to its full resource name for the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static InputItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // view.
        View root = inflater.inflate(R.layout.input_item, parent, false);
        return bind(root);
    }

}
