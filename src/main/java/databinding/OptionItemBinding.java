/*
 * Binds the option item layout, in which all fifteen child ids are required. bind() looks the ids
 * up one at a time in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it; only when every lookup succeeds does it call the
 * constructor, which stores the views by position. All fields are plain Views, so callers cast to
 * the widget types they need.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout option_item.
 */
public final class OptionItemBinding implements ViewBinding {
    public final View expand;
    public final View cardView;
    public final View muteToggle;
    public final View playerView;
    public final View subject;
    public final View finePrint;
    public final View icon;
    public final View toggleButton;
    public final View checkbox;
    public final View radioButton;
    public final View root;
    public final View left;
    public final View subTitle;
    public final View right;
    public final View rightIcon;
    public final View rightButton;
    /** The same view as muteToggle, under the name some callers use. */
    public final View muteCheckBox;

    /**
     * Positions must match the argument order in bind(); every parameter is a View, so swapping
     * two arguments still compiles and binds the wrong views.
     */
    public OptionItemBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15) {
        this.root = p0;
        this.expand = p1;
        this.cardView = p2;
        this.muteToggle = p3;
        this.playerView = p4;
        this.subject = p5;
        this.finePrint = p6;
        this.icon = p7;
        this.toggleButton = p8;
        this.checkbox = p9;
        // The same view as checkbox, which the adapters show and the option listeners check.
        this.radioButton = p9;
        // p11 to p15 go to left, subTitle, right, rightIcon and rightButton, in the order bind()
        // passes them.
        this.left = p11;
        this.subTitle = p12;
        this.right = p13;
        this.rightIcon = p14;
        this.rightButton = p15;
        // Assigned after muteToggle so that the alias holds the same reference rather than null.
        this.muteCheckBox = this.muteToggle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OptionItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The order of these checks decides the message: with both expand and icon missing,
            // the exception names expand, because the block breaks at the first null.
            id = R.id.expand;
            View expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }
            id = R.id.cardView;
            View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.mute_toggle;
            View muteToggle = ViewBindings.findChildViewById(rootView, id);
            if (muteToggle == null) {
                break missingId;
            }
            id = R.id.player_view;
            View playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.subject;
            View subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }
            id = R.id.finePrint;
            View finePrint = ViewBindings.findChildViewById(rootView, id);
            if (finePrint == null) {
                break missingId;
            }
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.toggleButton;
            View toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            // Both the checkbox and radio_button ids must be present for bind() to succeed.
            id = R.id.checkbox;
            View checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.radio_button;
            View radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.left;
            View left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }
            id = R.id.subTitle;
            View subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.right;
            View right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            View rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.right_button;
            View rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups returned non-null views.
            return new OptionItemBinding(rootView, expand, cardView, muteToggle, playerView, subject, finePrint, icon, toggleButton, checkbox, radioButton, left, subTitle, right, rightIcon, rightButton);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a readable
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Inflated unattached against parent, which only supplies layout parameters; the caller adds
     * the root.
     */
    public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.option_item, parent, false);
        return bind(root);
    }

}
