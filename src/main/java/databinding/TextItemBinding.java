/*
 * Wraps the text_item layout's views in typed fields. bind looks up nineteen child views by id,
 * one after another, and throws as soon as one is missing, so a binding built by bind has every
 * field non-null. inflate creates the layout detached from its parent and passes it to bind. The
 * constructor receives the root first and the found views after it, in lookup order.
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
 * View binding for layout text_item.
 */
public final class TextItemBinding implements ViewBinding {
    public final View optionIcon;
    public final View iconOrLabel;
    public final View containerOrSubject;
    public final View radioButton;
    /**
     * This is p0 in the constructor: the root handed to bind, not one of the looked-up children.
     */
    public final View root;
    public final TextView label;
    public final View subject;
    public final View icon;
    public final View rightSubject;
    public final View rightText;
    public final View totalRoot;
    public final View container;
    public final View changeOrProgress;
    public final View codeContainer;
    public final View toggleButton;
    public final View amountContainer;
    public final View amountField;
    public final View subHeaderContainer;
    public final View subHeaderIcon;
    /**
     * Typed as TextView like label, so the lookup's implicit cast throws ClassCastException if
     * sub_header_text is another kind of view.
     */
    public final TextView subHeaderText;

    /**
     * Stores each argument by position and checks nothing, so views passed in another order
     * silently land in the wrong fields.
     */
    public TextItemBinding(View p0, View p1, View p2, View p3, View p4, TextView p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, TextView p19) {
        this.root = p0;
        this.optionIcon = p1;
        this.iconOrLabel = p2;
        this.containerOrSubject = p3;
        this.radioButton = p4;
        this.label = p5;
        this.subject = p6;
        this.icon = p7;
        this.rightSubject = p8;
        this.rightText = p9;
        this.totalRoot = p10;
        this.container = p11;
        this.changeOrProgress = p12;
        this.codeContainer = p13;
        this.toggleButton = p14;
        this.amountContainer = p15;
        this.amountField = p16;
        this.subHeaderContainer = p17;
        this.subHeaderIcon = p18;
        this.subHeaderText = p19;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Either returns a fully populated binding or throws; null is never returned.
     */
    public static TextItemBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves the block via break with id still naming that view, so the
        // single throw after the block can report it.
        missingId: {
            // Lookup order decides which id the error names when more than one view is absent:
            // option_icon is checked first and sub_header_text last.
            id = R.id.option_icon;
            View optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }
            id = R.id.icon_or_label;
            View iconOrLabel = ViewBindings.findChildViewById(rootView, id);
            if (iconOrLabel == null) {
                break missingId;
            }
            id = R.id.container_or_subject;
            View containerOrSubject = ViewBindings.findChildViewById(rootView, id);
            if (containerOrSubject == null) {
                break missingId;
            }
            id = R.id.radio_button;
            View radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            // The assignment casts to TextView; a null passes the cast and is rejected by the next
            // check.
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.subject;
            View subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.right_subject;
            View rightSubject = ViewBindings.findChildViewById(rootView, id);
            if (rightSubject == null) {
                break missingId;
            }
            id = R.id.right_text;
            View rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }
            id = R.id.total_root;
            View totalRoot = ViewBindings.findChildViewById(rootView, id);
            if (totalRoot == null) {
                break missingId;
            }
            // container is a separate id from container_or_subject, which is checked earlier; both
            // must exist.
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.change_or_progress;
            View changeOrProgress = ViewBindings.findChildViewById(rootView, id);
            if (changeOrProgress == null) {
                break missingId;
            }
            id = R.id.codeContainer;
            View codeContainer = ViewBindings.findChildViewById(rootView, id);
            if (codeContainer == null) {
                break missingId;
            }
            id = R.id.toggleButton;
            View toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            id = R.id.amount_container;
            View amountContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }
            id = R.id.amount_field;
            View amountField = ViewBindings.findChildViewById(rootView, id);
            if (amountField == null) {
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
            // Reached only when all nineteen lookups found a view.
            return new TextItemBinding(rootView, optionIcon, iconOrLabel, containerOrSubject, radioButton, label, subject, icon, rightSubject, rightText, totalRoot, container, changeOrProgress, codeContainer, toggleButton, amountContainer, amountField, subHeaderContainer, subHeaderIcon, subHeaderText);
        }
        // For example, with codeContainer and toggleButton both missing, the break happens at
        // codeContainer, so only that name appears in the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * The new view is not attached to parent, which only supplies layout parameters; the caller
     * adds getRoot() to the hierarchy.
     */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.text_item, parent, false);
        return bind(root);
    }

}
