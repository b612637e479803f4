/*
 * Holds the views of two layouts in one type. bind reads a layout with thirteen required ids:
 * container, content layout, icon view, continue button, subject text, body text, dismiss button,
 * b, icon, label, subject, right subject and right text. It throws a NullPointerException naming
 * the first missing one. inflate(LayoutInflater) instead builds the redeem confirmation dialog and
 * looks up only its first seven views. It skips any checks and leaves the last six fields null.
 * inflate(LayoutInflater, ViewGroup) inflates layout toolbar and goes through bind.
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
 * View binding for layout toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    /**
     * Declared in lookup order, while root, the constructor's first argument, comes last.
     */
    public final View container;
    public final View contentLayout;
    public final View iconView;
    public final View continueButton;
    public final View subjectText;
    public final TextView bodyText;
    public final View dismissButton;
    public final View b;
    public final View icon;
    public final TextView label;
    public final TextView subject;
    public final View rightSubject;
    public final View rightText;
    public final View root;

    /**
     * The root comes first, then the views in bind's lookup order. bodyText, label and subject
     * must be TextViews. Nothing is checked, and the redeem inflate passes null for the last six.
     */
    public ToolbarBinding(View p0, View p1, View p2, View p3, View p4, View p5, TextView p6, View p7, View p8, View p9, TextView p10, TextView p11, View p12, View p13) {
        this.root = p0;
        this.container = p1;
        this.contentLayout = p2;
        this.iconView = p3;
        this.continueButton = p4;
        this.subjectText = p5;
        this.bodyText = p6;
        this.dismissButton = p7;
        this.b = p8;
        this.icon = p9;
        this.label = p10;
        this.subject = p11;
        this.rightSubject = p12;
        this.rightText = p13;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * A root that is not a ViewGroup makes every findChildViewById return null, so it fails at
     * container. The root's own id is never matched.
     */
    public static ToolbarBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out here with id still naming the view it could not find.
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.content_layout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.icon_view;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.continue_button;
            View continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.subject_text;
            View subjectText = ViewBindings.findChildViewById(rootView, id);
            if (subjectText == null) {
                break missingId;
            }
            id = R.id.body_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            // The generic lookup casts to TextView, so a body_text of another class throws a
            // ClassCastException here rather than the missing-view message.
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.dismiss_button;
            View dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }
            id = R.id.b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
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
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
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
            // Reached only when all thirteen views were found, so a bound binding has no null
            // fields.
            return new ToolbarBinding(rootView, container, contentLayout, iconView, continueButton, subjectText, bodyText, dismissButton, b, icon, label, subject, rightSubject, rightText);
        }
        // getResourceName turns the id into its full resource name for the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * The redeem confirmation that RedeemResponseCallback shows (its only caller): a layout of the
     * confirmation's own views; the views of the other merged layouts stay null.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the inflated root gets no layout parameters from a container. It
        // is sized by whatever later hosts it.
        View root = inflater.inflate(R.layout.dialog_redeem_confirmation, null, false);
        // findViewById checks the root itself as well as its descendants, and returns null for an
        // absent id, so a missing view stays null here instead of throwing. The body_text result
        // is cast to TextView for its parameter. b, icon, label, subject, rightSubject and
        // rightText are null, so readers of this binding must use only the first seven views.
        return new ToolbarBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.content_layout),
                root.findViewById(R.id.icon_view), root.findViewById(R.id.continue_button), root.findViewById(R.id.subject_text),
                root.findViewById(R.id.body_text), root.findViewById(R.id.dismiss_button), null, null, null, null, null, null);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only shapes layout parameters, and the caller adds the
        // view.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        return bind(root);
    }

}
