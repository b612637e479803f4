/*
 * Looks up a wide set of toolbar, login, list and date-entry views under a root and hands them to
 * the AgeGateBinding constructors. Unlike the other bind methods here, bind never checks a lookup,
 * so any id the inflated layout lacks becomes a null constructor argument, and callers must test
 * each view before using it. The three constructors differ only in arity and parameter types (15
 * Objects, 40 Views, or 58 mixed) and pass their arguments straight to the superclass. bind uses
 * the 58-argument form.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.AgeGateBinding;
import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding under the name that some callers use; its views are those of AgeGateBinding (the constructors pass them on).
 */
public class ToolbarBinding2 extends AgeGateBinding implements ViewBinding {

    /**
     * Forwards fifteen untyped arguments unchanged to the matching superclass constructor; nothing
     * here checks their types or nulls.
     */
    public ToolbarBinding2(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    /**
     * Takes forty views and forwards them in order without checks.
     */
    public ToolbarBinding2(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34, View p35, View p36, View p37, View p38, View p39) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39);
    }

    /**
     * The form that bind calls: p0 is the root, followed by the looked-up views in lookup order.
     * p4, p6 and p7 are Object because their lookups are kept untyped.
     */
    public ToolbarBinding2(View p0, View p1, TextView p2, TextView p3, Object p4, TextView p5, Object p6, Object p7, TextView p8, TextView p9, TextInputLayout p10, TextInputLayout p11, TextView p12, TextView p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34, View p35, View p36, View p37, TextView p38, TextView p39, TextView p40, View p41, FrameLayout p42, AutoCompleteTextView p43, AutoCompleteTextView p44, AutoCompleteTextView p45, View p46, View p47, View p48, View p49, TextView p50, TextView p51, TextView p52, AutoCompleteTextView p53, AutoCompleteTextView p54, AutoCompleteTextView p55, View p56, ImageView p57) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46, p47, p48, p49, p50, p51, p52, p53, p54, p55, p56, p57);
    }

    /**
     * Returns a binding whatever subset of the views exists; absent views are null, and no
     * missing-view exception is thrown for them.
     */
    public static ToolbarBinding2 bind(View rootView) {
        int id;
        // The block is left only through the return at its end; no lookup breaks out, so, unlike
        // the other bindings, there is no throw after it.
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.advancedWebLogin;
            // advancedWebLogin and standardLogin, which is looked up further down, are plain Views
            // passed as p1 and p14.
            View advancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_advanced_web_login;
            // Typed lookups cast at assignment: a view with this id that is not a TextView throws
            // ClassCastException, even though absence is allowed.
            TextView btnAdvancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edit_password;
            // Kept as Object so any view type is accepted; it reaches the constructor's Object
            // parameter p4 without a narrower cast.
            Object editPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edt_username;
            TextView edtUsername = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_pass;
            // Object again, matching p6; forgot_pass2 below matches p7.
            Object forgotPass = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_pass2;
            Object forgotPass2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_body;
            TextView loginBody = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_body2;
            TextView loginBody2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_card_input;
            // Must be a TextInputLayout if present; the login pin input next to it follows the
            // same rule.
            TextInputLayout loginCardInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_pin_input;
            TextInputLayout loginPinInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_subject;
            TextView loginSubject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_subject2;
            TextView loginSubject2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.standardLogin;
            View standardLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.inputField;
            // From here on, the plain View lookups accept any view type; only whether the view
            // exists matters.
            View inputField = ViewBindings.findChildViewById(rootView, id);
            id = R.id.title;
            // title and title_text are separate ids, and either may be null independently of the
            // other.
            View title = ViewBindings.findChildViewById(rootView, id);
            id = R.id.title_text;
            View titleText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_back;
            View ivBack = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_cart;
            View ivCart = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_filter_empty;
            View ivFilterEmpty = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_menu;
            View ivMenu = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_subtitle;
            View tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_quit_signup;
            View tvQuitSignup = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_filter_applied;
            View tvFilterApplied = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_badge;
            View tvBadge = ViewBindings.findChildViewById(rootView, id);
            id = R.id.title_container;
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_full_width;
            View ivFullWidth = ViewBindings.findChildViewById(rootView, id);
            id = R.id.layout_right;
            View layoutRight = ViewBindings.findChildViewById(rootView, id);
            id = R.id.points_view;
            View pointsView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.iv_notification;
            View ivNotification = ViewBindings.findChildViewById(rootView, id);
            id = R.id.list_container;
            // list_container, empty_view and tv_empty go to p31 through p33.
            View listContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_empty;
            View tvEmpty = ViewBindings.findChildViewById(rootView, id);
            id = R.id.full_width_img;
            View fullWidthImg = ViewBindings.findChildViewById(rootView, id);
            id = R.id.quit_signup;
            View quitSignup = ViewBindings.findChildViewById(rootView, id);
            id = R.id.filter_applied;
            View filterApplied = ViewBindings.findChildViewById(rootView, id);
            id = R.id.filter_empty;
            View filterEmpty = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edt_password;
            // edt_password is a separate id from edit_password above; this one must be a TextView
            // and goes to p38.
            TextView edtPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_password;
            TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_password2;
            TextView forgotPassword2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.comment_icon;
            View commentIcon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.progressContainer;
            // A FrameLayout is required only if progressContainer exists; null is still accepted.
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.part_one_input;
            // The three part inputs are looked up in one, three, two order and passed in that same
            // order, to p43, p44 and p45.
            AutoCompleteTextView partOneInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.part_three_input;
            AutoCompleteTextView partThreeInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.part_two_input;
            AutoCompleteTextView partTwoInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.scrollView;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.cardView;
            View cardView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.header;
            // header, body and submit must be TextViews if present, and they fill p50 to p52.
            TextView header = ViewBindings.findChildViewById(rootView, id);
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            id = R.id.day;
            // The day, month and year inputs go to p53, p54 and p55 in that order.
            AutoCompleteTextView day = ViewBindings.findChildViewById(rootView, id);
            id = R.id.month;
            AutoCompleteTextView month = ViewBindings.findChildViewById(rootView, id);
            id = R.id.year;
            AutoCompleteTextView year = ViewBindings.findChildViewById(rootView, id);
            id = R.id.dismiss;
            View dismiss = ViewBindings.findChildViewById(rootView, id);
            id = R.id.header_image;
            // Must be an ImageView if present; it becomes p57, the final argument.
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            // Argument positions must match the 58-parameter constructor exactly: edtPassword is
            // p38, well after the untyped editPassword at p4, and headerImage is last at p57. A
            // null argument passes through each cast unchanged.
            return new ToolbarBinding2((View) rootView, (View) advancedWebLogin, (TextView) btnAdvancedWebLogin, (TextView) btnLogin, editPassword, (TextView) edtUsername, forgotPass, forgotPass2, (TextView) loginBody, (TextView) loginBody2, (TextInputLayout) loginCardInput, (TextInputLayout) loginPinInput, (TextView) loginSubject, (TextView) loginSubject2, (View) standardLogin, (View) inputField, (View) title, (View) titleText, (View) ivBack, (View) ivCart, (View) ivFilterEmpty, (View) ivMenu, (View) tvSubtitle, (View) tvQuitSignup, (View) tvFilterApplied, (View) tvBadge, (View) titleContainer, (View) ivFullWidth, (View) layoutRight, (View) pointsView, (View) ivNotification, (View) listContainer, (View) emptyView, (View) tvEmpty, (View) fullWidthImg, (View) quitSignup, (View) filterApplied, (View) filterEmpty, (TextView) edtPassword, (TextView) forgotPassword, (TextView) forgotPassword2, (View) commentIcon, (FrameLayout) progressContainer, (AutoCompleteTextView) partOneInput, (AutoCompleteTextView) partThreeInput, (AutoCompleteTextView) partTwoInput, (View) scrollView, (View) view3, (View) toolbar, (View) cardView, (TextView) header, (TextView) body, (TextView) submit, (AutoCompleteTextView) day, (AutoCompleteTextView) month, (AutoCompleteTextView) year, (View) dismiss, (ImageView) headerImage);
        }
    }

}
