/*
 * Holds the views of a footer row that appears in more than one layout. bind looks up 21 ids under
 * a root and passes every result, found or null, to the 22-argument constructor, so a view the
 * layout lacks leaves its field null instead of failing. inflateTimer inflates footer_timer and
 * then binds it. The five-argument constructor serves callers that already hold the change, icon
 * and pay-detail views as untyped objects: it keeps only those that are Views, records the
 * caller's kind, and leaves every other field null except two aliases.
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
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout footer_timer.
 */
public final class FooterTimerBinding implements ViewBinding {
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
    public final View totalRoot;
    public final View container;
    public final View changeOrProgress;
    public final View codeContainer;
    public final View toggleButton;
    public final View amountContainer;
    public final View amountField;
    public final View subHeaderContainer;
    public final View subHeaderIcon;
    public final TextView subHeaderText;
    public final View change;
    public final View payDetail;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    /**
     * p1 to p3 are typed Object, and anything that is not a View, null included, leaves its field
     * null. For example, passing a binding object instead of its root view yields a null field.
     */
    public FooterTimerBinding(View p0, Object p1, Object p2, Object p3, int kind) {
        this.root = p0;
        this.change = p1 instanceof View ? (View) p1 : null;
        this.icon = p2 instanceof View ? (View) p2 : null;
        this.payDetail = p3 instanceof View ? (View) p3 : null;
        this.optionIcon = null;
        // In the modal footer the icon and the change button are the icon-or-label and
        // change-or-progress views of the shared row.
        this.iconOrLabel = this.icon;
        this.containerOrSubject = null;
        this.radioButton = null;
        this.label = null;
        this.subject = null;
        this.rightSubject = null;
        this.rightText = null;
        this.totalRoot = null;
        this.container = null;
        // Mirrors change so code reading the shared row's change-or-progress name reaches the same
        // view.
        this.changeOrProgress = this.change;
        this.codeContainer = null;
        this.toggleButton = null;
        this.amountContainer = null;
        this.amountField = null;
        this.subHeaderContainer = null;
        this.subHeaderIcon = null;
        this.subHeaderText = null;
        // Stored as given; the other constructor always sets 0.
        this.kind = kind;
    }

    /**
     * Stores every argument into the field of the same position without checks, so any null lookup
     * from bind stays null. Only p8 and p21 must be TextViews.
     */
    public FooterTimerBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, TextView p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, TextView p21) {
        this.root = p0;
        this.change = p1;
        this.icon = p2;
        this.payDetail = p3;
        this.optionIcon = p4;
        this.iconOrLabel = p5;
        this.containerOrSubject = p6;
        this.radioButton = p7;
        this.label = p8;
        this.subject = p9;
        this.rightSubject = p10;
        this.rightText = p11;
        this.totalRoot = p12;
        this.container = p13;
        this.changeOrProgress = p14;
        this.codeContainer = p15;
        this.toggleButton = p16;
        this.amountContainer = p17;
        this.amountField = p18;
        this.subHeaderContainer = p19;
        this.subHeaderIcon = p20;
        this.subHeaderText = p21;
        // bind and inflateTimer always go through this constructor, so their bindings report kind
        // 0.
        this.kind = 0;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Never throws for a missing view: no lookup result is checked, the labelled block has no
     * exit, and id only tracks the last id looked up.
     */
    public static FooterTimerBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.change;
            View change = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.payDetail;
            View payDetail = ViewBindings.findChildViewById(rootView, id);
            id = R.id.option_icon;
            View optionIcon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon_or_label;
            View iconOrLabel = ViewBindings.findChildViewById(rootView, id);
            id = R.id.container_or_subject;
            View containerOrSubject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.radio_button;
            View radioButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.label;
            // findChildViewById is generic, so declaring a TextView here casts the result: a
            // non-TextView under this id throws ClassCastException at this assignment, while a
            // missing one stays null.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subject;
            View subject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.right_subject;
            View rightSubject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.right_text;
            View rightText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.total_root;
            View totalRoot = ViewBindings.findChildViewById(rootView, id);
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            id = R.id.change_or_progress;
            View changeOrProgress = ViewBindings.findChildViewById(rootView, id);
            id = R.id.codeContainer;
            View codeContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.toggleButton;
            View toggleButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.amount_container;
            View amountContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.amount_field;
            View amountField = ViewBindings.findChildViewById(rootView, id);
            id = R.id.sub_header_container;
            View subHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.sub_header_icon;
            View subHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.sub_header_text;
            TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
            // The argument order must match the 22-argument constructor's positions, since most
            // parameters are plain Views and a swap would still compile.
            return new FooterTimerBinding((View) rootView, (View) change, (View) icon, (View) payDetail, (View) optionIcon, (View) iconOrLabel, (View) containerOrSubject, (View) radioButton, (TextView) label, (View) subject, (View) rightSubject, (View) rightText, (View) totalRoot, (View) container, (View) changeOrProgress, (View) codeContainer, (View) toggleButton, (View) amountContainer, (View) amountField, (View) subHeaderContainer, (View) subHeaderIcon, (TextView) subHeaderText);
        }
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout parameters and the caller
     * must add the returned root to a hierarchy itself.
     */
    public static FooterTimerBinding inflateTimer(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.footer_timer, parent, false);
        return bind(root);
    }

}
