/*
 * Collects thirty-nine optional child views, found by id under a toolbar root, into one binding
 * whose storage lives in the parent class. Both bind overloads run the same fixed series of id
 * lookups. Each passes the root and every result, in lookup order, to the forty-argument
 * constructor, which forwards them untouched to the parent constructor. Neither bind checks a
 * result, so binding always returns, whatever subset of ids the layout contains.
 */
package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.torlarel.app.customView.RTToolbar;

/**
 * View binding under the name that some callers use; its views are those of ToolbarBinding2 (the constructors pass them on).
 */
public final class ToolbarBinding2 extends databinding.ToolbarBinding2 implements ViewBinding {

    /**
     * Fifteen-argument form: the root plus fourteen untyped values, forwarded in order to the
     * parent constructor of the same arity; neither bind method here calls it.
     */
    public ToolbarBinding2(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) {
        // Argument order must match the parent's parameters exactly, as nothing is renamed or
        // checked here.
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    /**
     * Forty-argument form used by both bind overloads: p0 is the root, and p1 to p39 are the
     * lookup results in bind's order.
     */
    public ToolbarBinding2(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34, View p35, View p36, View p37, View p38, View p39) {
        // Values are forwarded position by position. A lookup moved in bind shifts that view into
        // another parent slot with no compile error, since every argument is a View.
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39);
    }

    /**
     * Binds any View root. ViewBindings.findChildViewById returns a view with that id inside
     * rootView, not rootView itself, or null, and each result is kept as is. Unlike
     * ToolbarBinding.bind there is no missing-view exception, so the method always returns a new
     * binding.
     */
    public static ToolbarBinding2 bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.advancedWebLogin;
            // Slot p1. From here, each id assignment and lookup pair yields the next slot, up to
            // forgotPassword2 at p39.
            View advancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_advanced_web_login;
            View btnAdvancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_login;
            View btnLogin = ViewBindings.findChildViewById(rootView, id);
            // edit_password (p4) and edt_password (p37) are separate ids, each with its own slot,
            // so a layout may fill either one.
            id = R.id.edit_password;
            View editPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edt_username;
            View edtUsername = ViewBindings.findChildViewById(rootView, id);
            // forgot_pass and forgot_pass2 fill p6 and p7; forgot_password and forgot_password2
            // are other ids at p38 and p39.
            id = R.id.forgot_pass;
            View forgotPass = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_pass2;
            View forgotPass2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_body;
            View loginBody = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_body2;
            View loginBody2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_card_input;
            View loginCardInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_pin_input;
            View loginPinInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_subject;
            View loginSubject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_subject2;
            View loginSubject2 = ViewBindings.findChildViewById(rootView, id);
            // standardLogin is p14 and inputField p15; positions count from the root at p0.
            id = R.id.standardLogin;
            View standardLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.inputField;
            View inputField = ViewBindings.findChildViewById(rootView, id);
            id = R.id.title_text;
            View titleText = ViewBindings.findChildViewById(rootView, id);
            // iv_back takes p17, then iv_cart p18, iv_filter_empty p19 and iv_menu p20.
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
            // tv_badge is p24; the following title_container, iv_full_width and layout_right take
            // p25 to p27.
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
            // list_container, empty_view and tv_empty take p30 to p32.
            id = R.id.list_container;
            View listContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_empty;
            View tvEmpty = ViewBindings.findChildViewById(rootView, id);
            id = R.id.full_width_img;
            View fullWidthImg = ViewBindings.findChildViewById(rootView, id);
            id = R.id.quit_signup;
            View quitSignup = ViewBindings.findChildViewById(rootView, id);
            // filter_applied and filter_empty at p35 and p36 are distinct from tv_filter_applied
            // at p23 and iv_filter_empty at p19.
            id = R.id.filter_applied;
            View filterApplied = ViewBindings.findChildViewById(rootView, id);
            id = R.id.filter_empty;
            View filterEmpty = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edt_password;
            View edtPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_password;
            View forgotPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_password2;
            View forgotPassword2 = ViewBindings.findChildViewById(rootView, id);
            // The locals are already View, so these casts only restate the type; with forty
            // arguments only the forty-parameter constructor applies.
            return new ToolbarBinding2((View) rootView, (View) advancedWebLogin, (View) btnAdvancedWebLogin, (View) btnLogin, (View) editPassword, (View) edtUsername, (View) forgotPass, (View) forgotPass2, (View) loginBody, (View) loginBody2, (View) loginCardInput, (View) loginPinInput, (View) loginSubject, (View) loginSubject2, (View) standardLogin, (View) inputField, (View) titleText, (View) ivBack, (View) ivCart, (View) ivFilterEmpty, (View) ivMenu, (View) tvSubtitle, (View) tvQuitSignup, (View) tvFilterApplied, (View) tvBadge, (View) titleContainer, (View) ivFullWidth, (View) layoutRight, (View) pointsView, (View) ivNotification, (View) listContainer, (View) emptyView, (View) tvEmpty, (View) fullWidthImg, (View) quitSignup, (View) filterApplied, (View) filterEmpty, (View) edtPassword, (View) forgotPassword, (View) forgotPassword2);
        }
    }

    /**
     * Overload for a root statically typed RTToolbar, which Java chooses over bind(View) as the
     * more specific match. It repeats the lookups of bind(View) in the same order, so both lists
     * must change together when an id is added, removed or moved.
     */
    public static ToolbarBinding2 bind(RTToolbar rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.advancedWebLogin;
            // Same slot p1 as in bind(View); every later lookup keeps that overload's order.
            View advancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_advanced_web_login;
            View btnAdvancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_login;
            View btnLogin = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edit_password;
            View editPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edt_username;
            View edtUsername = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_pass;
            View forgotPass = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_pass2;
            View forgotPass2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_body;
            View loginBody = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_body2;
            View loginBody2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_card_input;
            View loginCardInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_pin_input;
            View loginPinInput = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_subject;
            View loginSubject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_subject2;
            View loginSubject2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.standardLogin;
            View standardLogin = ViewBindings.findChildViewById(rootView, id);
            // inputField is p15 here too. A mismatch between the two lists would give the same
            // layout different bindings depending on the root's declared type.
            id = R.id.inputField;
            View inputField = ViewBindings.findChildViewById(rootView, id);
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
            // iv_notification is p29 in both overloads.
            id = R.id.iv_notification;
            View ivNotification = ViewBindings.findChildViewById(rootView, id);
            id = R.id.list_container;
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
            View edtPassword = ViewBindings.findChildViewById(rootView, id);
            // forgot_password and forgot_password2 close the list at p38 and p39, matching the
            // last two constructor parameters.
            id = R.id.forgot_password;
            View forgotPassword = ViewBindings.findChildViewById(rootView, id);
            id = R.id.forgot_password2;
            View forgotPassword2 = ViewBindings.findChildViewById(rootView, id);
            // (View) rootView widens the RTToolbar to the constructor's parameter type; the root
            // is stored as p0 just as in bind(View).
            return new ToolbarBinding2((View) rootView, (View) advancedWebLogin, (View) btnAdvancedWebLogin, (View) btnLogin, (View) editPassword, (View) edtUsername, (View) forgotPass, (View) forgotPass2, (View) loginBody, (View) loginBody2, (View) loginCardInput, (View) loginPinInput, (View) loginSubject, (View) loginSubject2, (View) standardLogin, (View) inputField, (View) titleText, (View) ivBack, (View) ivCart, (View) ivFilterEmpty, (View) ivMenu, (View) tvSubtitle, (View) tvQuitSignup, (View) tvFilterApplied, (View) tvBadge, (View) titleContainer, (View) ivFullWidth, (View) layoutRight, (View) pointsView, (View) ivNotification, (View) listContainer, (View) emptyView, (View) tvEmpty, (View) fullWidthImg, (View) quitSignup, (View) filterApplied, (View) filterEmpty, (View) edtPassword, (View) forgotPassword, (View) forgotPassword2);
        }
    }

}
