/*
 * Binds the group_container layout. bind looks up twenty required child views by id, stops at the
 * first one absent, and passes the rest with the root to the constructor, which stores each in its
 * field. Both inflate methods create the layout unattached and go through bind, so every binding
 * they return has all fields filled. A missing view surfaces as a NullPointerException naming the
 * resource, not as a null field.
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
 * View binding for layout group_container.
 */
public final class GroupContainerBinding implements ViewBinding {
    public final View container;
    public final View groupRoot;
    public final View optionIcon;
    public final View iconOrLabel;
    public final View containerOrSubject;
    public final View radioButton;
    public final View root;
    public final TextView label;
    public final View subject;
    public final View icon;
    public final View rightSubject;
    public final View rightText;
    /**
     * Typed ViewGroup although bind finds it as a plain View. The constructor casts it, so a
     * total_root that is not a ViewGroup throws ClassCastException there.
     */
    public final ViewGroup totalRoot;
    public final View changeOrProgress;
    public final View codeContainer;
    public final View toggleButton;
    public final View amountContainer;
    public final View amountField;
    public final View subHeaderContainer;
    public final View subHeaderIcon;
    public final TextView subHeaderText;

    /**
     * Arguments map to fields strictly by position, from p0 the root through p20 the sub-header
     * text. bind passes them in its lookup order, so reordering either side swaps views of the
     * same declared type without any error.
     */
    public GroupContainerBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, TextView p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, TextView p20) {
        this.root = p0;
        this.container = p1;
        this.groupRoot = p2;
        this.optionIcon = p3;
        this.iconOrLabel = p4;
        this.containerOrSubject = p5;
        this.radioButton = p6;
        this.label = p7;
        this.subject = p8;
        this.icon = p9;
        this.rightSubject = p10;
        this.rightText = p11;
        this.totalRoot = (ViewGroup) p12;
        this.changeOrProgress = p13;
        this.codeContainer = p14;
        this.toggleButton = p15;
        this.amountContainer = p16;
        this.amountField = p17;
        this.subHeaderContainer = p18;
        this.subHeaderIcon = p19;
        this.subHeaderText = p20;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Requires every one of the twenty ids to resolve beneath rootView. The labeled block lets
     * each failed lookup jump straight to the error path with id still holding the id that failed.
     */
    public static GroupContainerBinding bind(View rootView) {
        // Updated before each lookup so that after a break it names the missing view. It is
        // declared outside the block so the code after the block can read it.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are missing only the first in
            // this order is reported.
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.group_root;
            View groupRoot = ViewBindings.findChildViewById(rootView, id);
            if (groupRoot == null) {
                break missingId;
            }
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
            id = R.id.label;
            // findChildViewById is generic and its result is assigned to TextView. A label of some
            // other view type therefore fails with ClassCastException here rather than reaching
            // the null check.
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
            // Reached only when all twenty lookups returned non-null views. rootView itself
            // becomes p0 and is what getRoot returns.
            return new GroupContainerBinding(rootView, container, groupRoot, optionIcon, iconOrLabel, containerOrSubject, radioButton, label, subject, icon, rightSubject, rightText, totalRoot, changeOrProgress, codeContainer, toggleButton, amountContainer, amountField, subHeaderContainer, subHeaderIcon, subHeaderText);
        }
        // For example, if option_icon is absent, the first two lookups succeed and the third
        // breaks out with id equal to R.id.option_icon. Its full resource name, in
        // package:type/entry form, is then appended to the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Inflates group_container without attaching it, so parent only supplies layout parameters.
     * The caller must add getRoot() to a hierarchy itself.
     */
    public static GroupContainerBinding inflateGroup(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.group_container, parent, false);
        return bind(root);
    }

    /**
     * Performs the same steps as inflateGroup with the same layout; the two differ only in name.
     */
    public static GroupContainerBinding inflateTotal(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.group_container, parent, false);
        return bind(root);
    }

}
