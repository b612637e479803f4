package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout toolbar_binding2.
 */
public class ToolbarBinding2 implements ViewBinding {
    public final View commentIcon;
    public final FrameLayout progressContainer;
    public final AutoCompleteTextView partOneInput;
    public final AutoCompleteTextView partThreeInput;
    public final AutoCompleteTextView partTwoInput;
    public final View scrollView;
    public final View view3;
    public final View title;
    public final View toolbar;
    public final View inputField;
    public final View titleText;
    public final View ivBack;
    public final View ivCart;
    public final View ivFilterEmpty;
    public final View ivMenu;
    public final View tvSubtitle;
    public final View tvQuitSignup;
    public final View tvFilterApplied;
    public final View tvBadge;
    public final View titleContainer;
    public final View ivFullWidth;
    public final View layoutRight;
    public final View pointsView;
    public final View ivNotification;
    public final View listContainer;
    public final View emptyView;
    public final View tvEmpty;
    public final View fullWidthImg;
    public final View quitSignup;
    public final View filterApplied;
    public final View filterEmpty;
    public final View btnLogin;
    public final View standardLogin;
    public final View advancedWebLogin;
    public final View btnAdvancedWebLogin;
    public final View edtPassword;
    public final View forgotPassword;
    public final View forgotPassword2;
    public final View loginSubject;
    public final View loginBody;
    public final View loginSubject2;
    public final View loginBody2;
    public final View loginCardInput;
    public final View loginPinInput;
    public final View edtUsername;
    public final View root;
    public final View header;
    public final TextView body;
    public final View submit;
    public final View day;
    public final View month;
    public final View year;
    public final View dismiss;
    public final View headerImage;

    public ToolbarBinding2(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34, View p35, View p36) {
        this.root = p0;
        this.inputField = p1;
        this.title = p2;
        this.titleText = p3;
        this.ivBack = p4;
        this.ivCart = p5;
        this.ivFilterEmpty = p6;
        this.ivMenu = p7;
        this.tvSubtitle = p8;
        this.tvQuitSignup = p9;
        this.tvFilterApplied = p10;
        this.tvBadge = p11;
        this.titleContainer = p12;
        this.ivFullWidth = p13;
        this.layoutRight = p14;
        this.pointsView = p15;
        this.ivNotification = p16;
        this.listContainer = p17;
        this.emptyView = p18;
        this.tvEmpty = p19;
        this.fullWidthImg = p20;
        this.quitSignup = p21;
        this.filterApplied = p22;
        this.filterEmpty = p23;
        this.btnLogin = p24;
        this.standardLogin = p25;
        this.advancedWebLogin = p26;
        this.btnAdvancedWebLogin = p27;
        this.edtPassword = p28;
        this.forgotPassword = p29;
        this.forgotPassword2 = p30;
        this.loginSubject = p31;
        this.loginBody = p32;
        this.loginSubject2 = p33;
        this.loginBody2 = p34;
        this.loginCardInput = p35;
        this.loginPinInput = p36;
        this.edtUsername = null;
        this.commentIcon = null;
        this.progressContainer = null;
        this.partOneInput = null;
        this.partThreeInput = null;
        this.partTwoInput = null;
        this.scrollView = null;
        this.view3 = null;
        this.toolbar = null;
        this.header = null;
        this.body = null;
        this.submit = null;
        this.day = null;
        this.month = null;
        this.year = null;
        this.dismiss = null;
        this.headerImage = null;
    }

    public ToolbarBinding2(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34, View p35, View p36, View p37, View p38, FrameLayout p39, AutoCompleteTextView p40, AutoCompleteTextView p41, AutoCompleteTextView p42, View p43, View p44, View p45, View p46, TextView p47, View p48, View p49, View p50, View p51, View p52, View p53) {
        this.root = p0;
        this.inputField = p1;
        this.title = p2;
        this.titleText = p3;
        this.ivBack = p4;
        this.ivCart = p5;
        this.ivFilterEmpty = p6;
        this.ivMenu = p7;
        this.tvSubtitle = p8;
        this.tvQuitSignup = p9;
        this.tvFilterApplied = p10;
        this.tvBadge = p11;
        this.titleContainer = p12;
        this.ivFullWidth = p13;
        this.layoutRight = p14;
        this.pointsView = p15;
        this.ivNotification = p16;
        this.listContainer = p17;
        this.emptyView = p18;
        this.tvEmpty = p19;
        this.fullWidthImg = p20;
        this.quitSignup = p21;
        this.filterApplied = p22;
        this.filterEmpty = p23;
        this.btnLogin = p24;
        this.standardLogin = p25;
        this.advancedWebLogin = p26;
        this.btnAdvancedWebLogin = p27;
        this.edtPassword = p28;
        this.forgotPassword = p29;
        this.forgotPassword2 = p30;
        this.loginSubject = p31;
        this.loginBody = p32;
        this.loginSubject2 = p33;
        this.loginBody2 = p34;
        this.loginCardInput = p35;
        this.loginPinInput = p36;
        this.edtUsername = p37;
        this.commentIcon = p38;
        this.progressContainer = p39;
        this.partOneInput = p40;
        this.partThreeInput = p41;
        this.partTwoInput = p42;
        this.scrollView = p43;
        this.view3 = p44;
        this.toolbar = p45;
        this.header = p46;
        this.body = p47;
        this.submit = p48;
        this.day = p49;
        this.month = p50;
        this.year = p51;
        this.dismiss = p52;
        this.headerImage = p53;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarBinding2 bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors)
            id = R.id.inputField;
            View inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_text;
            View titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.iv_back;
            View ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_cart;
            View ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }
            id = R.id.iv_filter_empty;
            View ivFilterEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterEmpty == null) {
                break missingId;
            }
            id = R.id.iv_menu;
            View ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            View tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_quit_signup;
            View tvQuitSignup = ViewBindings.findChildViewById(rootView, id);
            if (tvQuitSignup == null) {
                break missingId;
            }
            id = R.id.tv_filter_applied;
            View tvFilterApplied = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterApplied == null) {
                break missingId;
            }
            id = R.id.tv_badge;
            View tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }
            id = R.id.title_container;
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            id = R.id.iv_full_width;
            View ivFullWidth = ViewBindings.findChildViewById(rootView, id);
            if (ivFullWidth == null) {
                break missingId;
            }
            id = R.id.layout_right;
            View layoutRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutRight == null) {
                break missingId;
            }
            id = R.id.points_view;
            View pointsView = ViewBindings.findChildViewById(rootView, id);
            if (pointsView == null) {
                break missingId;
            }
            id = R.id.iv_notification;
            View ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }
            id = R.id.list_container;
            View listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            View tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.full_width_img;
            View fullWidthImg = ViewBindings.findChildViewById(rootView, id);
            if (fullWidthImg == null) {
                break missingId;
            }
            id = R.id.quit_signup;
            View quitSignup = ViewBindings.findChildViewById(rootView, id);
            if (quitSignup == null) {
                break missingId;
            }
            id = R.id.filter_applied;
            View filterApplied = ViewBindings.findChildViewById(rootView, id);
            if (filterApplied == null) {
                break missingId;
            }
            id = R.id.filter_empty;
            View filterEmpty = ViewBindings.findChildViewById(rootView, id);
            if (filterEmpty == null) {
                break missingId;
            }
            id = R.id.btn_login;
            View btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.standardLogin;
            View standardLogin = ViewBindings.findChildViewById(rootView, id);
            if (standardLogin == null) {
                break missingId;
            }
            id = R.id.advancedWebLogin;
            View advancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            if (advancedWebLogin == null) {
                break missingId;
            }
            id = R.id.btn_advanced_web_login;
            View btnAdvancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnAdvancedWebLogin == null) {
                break missingId;
            }
            id = R.id.edt_password;
            View edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }
            id = R.id.forgot_password;
            View forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }
            id = R.id.forgot_password2;
            View forgotPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword2 == null) {
                break missingId;
            }
            id = R.id.login_subject;
            View loginSubject = ViewBindings.findChildViewById(rootView, id);
            if (loginSubject == null) {
                break missingId;
            }
            id = R.id.login_body;
            View loginBody = ViewBindings.findChildViewById(rootView, id);
            if (loginBody == null) {
                break missingId;
            }
            id = R.id.login_subject2;
            View loginSubject2 = ViewBindings.findChildViewById(rootView, id);
            if (loginSubject2 == null) {
                break missingId;
            }
            id = R.id.login_body2;
            View loginBody2 = ViewBindings.findChildViewById(rootView, id);
            if (loginBody2 == null) {
                break missingId;
            }
            id = R.id.login_card_input;
            View loginCardInput = ViewBindings.findChildViewById(rootView, id);
            if (loginCardInput == null) {
                break missingId;
            }
            id = R.id.login_pin_input;
            View loginPinInput = ViewBindings.findChildViewById(rootView, id);
            if (loginPinInput == null) {
                break missingId;
            }
            id = R.id.edt_username;
            View edtUsername = ViewBindings.findChildViewById(rootView, id);
            if (edtUsername == null) {
                break missingId;
            }
            id = R.id.comment_icon;
            View commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }
            id = R.id.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = R.id.part_one_input;
            AutoCompleteTextView partOneInput = ViewBindings.findChildViewById(rootView, id);
            if (partOneInput == null) {
                break missingId;
            }
            id = R.id.part_three_input;
            AutoCompleteTextView partThreeInput = ViewBindings.findChildViewById(rootView, id);
            if (partThreeInput == null) {
                break missingId;
            }
            id = R.id.part_two_input;
            AutoCompleteTextView partTwoInput = ViewBindings.findChildViewById(rootView, id);
            if (partTwoInput == null) {
                break missingId;
            }
            id = R.id.scrollView;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.submit;
            View submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.day;
            View day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }
            id = R.id.month;
            View month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }
            id = R.id.year;
            View year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }
            id = R.id.dismiss;
            View dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }
            id = R.id.header_image;
            View headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            return new ToolbarBinding2((View) (Object) rootView, (View) (Object) inputField, (View) (Object) title, (View) (Object) titleText, (View) (Object) ivBack, (View) (Object) ivCart, (View) (Object) ivFilterEmpty, (View) (Object) ivMenu, (View) (Object) tvSubtitle, (View) (Object) tvQuitSignup, (View) (Object) tvFilterApplied, (View) (Object) tvBadge, (View) (Object) titleContainer, (View) (Object) ivFullWidth, (View) (Object) layoutRight, (View) (Object) pointsView, (View) (Object) ivNotification, (View) (Object) listContainer, (View) (Object) emptyView, (View) (Object) tvEmpty, (View) (Object) fullWidthImg, (View) (Object) quitSignup, (View) (Object) filterApplied, (View) (Object) filterEmpty, (View) (Object) btnLogin, (View) (Object) standardLogin, (View) (Object) advancedWebLogin, (View) (Object) btnAdvancedWebLogin, (View) (Object) edtPassword, (View) (Object) forgotPassword, (View) (Object) forgotPassword2, (View) (Object) loginSubject, (View) (Object) loginBody, (View) (Object) loginSubject2, (View) (Object) loginBody2, (View) (Object) loginCardInput, (View) (Object) loginPinInput, (View) (Object) edtUsername, (View) (Object) commentIcon, (FrameLayout) (Object) progressContainer, (AutoCompleteTextView) (Object) partOneInput, (AutoCompleteTextView) (Object) partThreeInput, (AutoCompleteTextView) (Object) partTwoInput, (View) (Object) scrollView, (View) (Object) view3, (View) (Object) toolbar, (View) (Object) header, (TextView) (Object) body, (View) (Object) submit, (View) (Object) day, (View) (Object) month, (View) (Object) year, (View) (Object) dismiss, (View) (Object) headerImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
