package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputLayout;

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
    public final View cardView;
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
    public final TextView btnLogin;
    public final View standardLogin;
    public final View advancedWebLogin;
    public final TextView btnAdvancedWebLogin;
    public final TextView edtPassword;
    public final TextView forgotPassword;
    public final TextView forgotPassword2;
    public final TextView loginSubject;
    public final TextView loginBody;
    public final TextView loginSubject2;
    public final TextView loginBody2;
    public final TextInputLayout loginCardInput;
    public final TextInputLayout loginPinInput;
    public final TextView edtUsername;
    public final View editPassword;
    public final View forgotPass;
    public final View forgotPass2;
    public final View root;
    public final TextView header;
    public final TextView body;
    public final TextView submit;
    public final View day;
    public final View month;
    public final View year;
    public final View dismiss;
    public final ImageView headerImage;

    public ToolbarBinding2(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14) {
        this.root = p0;
        this.advancedWebLogin = p1;
        this.btnAdvancedWebLogin = (Object) p2 instanceof TextView ? (TextView) (Object) p2 : null;
        this.btnLogin = (Object) p3 instanceof TextView ? (TextView) (Object) p3 : null;
        this.editPassword = p4;
        this.edtUsername = (Object) p5 instanceof TextView ? (TextView) (Object) p5 : null;
        this.forgotPass = p6;
        this.forgotPass2 = p7;
        this.loginBody = (Object) p8 instanceof TextView ? (TextView) (Object) p8 : null;
        this.loginBody2 = (Object) p9 instanceof TextView ? (TextView) (Object) p9 : null;
        this.loginCardInput = (Object) p10 instanceof TextInputLayout ? (TextInputLayout) (Object) p10 : null;
        this.loginPinInput = (Object) p11 instanceof TextInputLayout ? (TextInputLayout) (Object) p11 : null;
        this.loginSubject = (Object) p12 instanceof TextView ? (TextView) (Object) p12 : null;
        this.loginSubject2 = (Object) p13 instanceof TextView ? (TextView) (Object) p13 : null;
        this.standardLogin = p14;
        this.inputField = null;
        this.title = null;
        this.titleText = null;
        this.ivBack = null;
        this.ivCart = null;
        this.ivFilterEmpty = null;
        this.ivMenu = null;
        this.tvSubtitle = null;
        this.tvQuitSignup = null;
        this.tvFilterApplied = null;
        this.tvBadge = null;
        this.titleContainer = null;
        this.ivFullWidth = null;
        this.layoutRight = null;
        this.pointsView = null;
        this.ivNotification = null;
        this.listContainer = null;
        this.emptyView = null;
        this.tvEmpty = null;
        this.fullWidthImg = null;
        this.quitSignup = null;
        this.filterApplied = null;
        this.filterEmpty = null;
        this.edtPassword = null;
        this.forgotPassword = null;
        this.forgotPassword2 = null;
        this.commentIcon = null;
        this.progressContainer = null;
        this.partOneInput = null;
        this.partThreeInput = null;
        this.partTwoInput = null;
        this.scrollView = null;
        this.view3 = null;
        this.toolbar = null;
        this.cardView = null;
        this.header = null;
        this.body = null;
        this.submit = null;
        this.day = null;
        this.month = null;
        this.year = null;
        this.dismiss = null;
        this.headerImage = null;
    }

    public ToolbarBinding2(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34, View p35, View p36, View p37, View p38, View p39) {
        this.root = p0;
        this.advancedWebLogin = p1;
        this.btnAdvancedWebLogin = (Object) p2 instanceof TextView ? (TextView) (Object) p2 : null;
        this.btnLogin = (Object) p3 instanceof TextView ? (TextView) (Object) p3 : null;
        this.editPassword = p4;
        this.edtUsername = (Object) p5 instanceof TextView ? (TextView) (Object) p5 : null;
        this.forgotPass = p6;
        this.forgotPass2 = p7;
        this.loginBody = (Object) p8 instanceof TextView ? (TextView) (Object) p8 : null;
        this.loginBody2 = (Object) p9 instanceof TextView ? (TextView) (Object) p9 : null;
        this.loginCardInput = (Object) p10 instanceof TextInputLayout ? (TextInputLayout) (Object) p10 : null;
        this.loginPinInput = (Object) p11 instanceof TextInputLayout ? (TextInputLayout) (Object) p11 : null;
        this.loginSubject = (Object) p12 instanceof TextView ? (TextView) (Object) p12 : null;
        this.loginSubject2 = (Object) p13 instanceof TextView ? (TextView) (Object) p13 : null;
        this.standardLogin = p14;
        this.inputField = p15;
        this.title = p16;
        this.titleText = p17;
        this.ivBack = p18;
        this.ivCart = p19;
        this.ivFilterEmpty = p20;
        this.ivMenu = p21;
        this.tvSubtitle = p22;
        this.tvQuitSignup = p23;
        this.tvFilterApplied = p24;
        this.tvBadge = p25;
        this.titleContainer = p26;
        this.ivFullWidth = p27;
        this.layoutRight = p28;
        this.pointsView = p29;
        this.ivNotification = p30;
        this.listContainer = p31;
        this.emptyView = p32;
        this.tvEmpty = p33;
        this.fullWidthImg = p34;
        this.quitSignup = p35;
        this.filterApplied = p36;
        this.filterEmpty = p37;
        this.edtPassword = (Object) p38 instanceof TextView ? (TextView) (Object) p38 : null;
        this.forgotPassword = (Object) p39 instanceof TextView ? (TextView) (Object) p39 : null;
        this.forgotPassword2 = null;
        this.commentIcon = null;
        this.progressContainer = null;
        this.partOneInput = null;
        this.partThreeInput = null;
        this.partTwoInput = null;
        this.scrollView = null;
        this.view3 = null;
        this.toolbar = null;
        this.cardView = null;
        this.header = null;
        this.body = null;
        this.submit = null;
        this.day = null;
        this.month = null;
        this.year = null;
        this.dismiss = null;
        this.headerImage = null;
    }

    public ToolbarBinding2(View p0, View p1, TextView p2, TextView p3, View p4, TextView p5, View p6, View p7, TextView p8, TextView p9, TextInputLayout p10, TextInputLayout p11, TextView p12, TextView p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34, View p35, View p36, View p37, TextView p38, TextView p39, TextView p40, View p41, FrameLayout p42, AutoCompleteTextView p43, AutoCompleteTextView p44, AutoCompleteTextView p45, View p46, View p47, View p48, View p49, TextView p50, TextView p51, TextView p52, View p53, View p54, View p55, View p56, ImageView p57) {
        this.root = p0;
        this.advancedWebLogin = p1;
        this.btnAdvancedWebLogin = p2;
        this.btnLogin = p3;
        this.editPassword = p4;
        this.edtUsername = p5;
        this.forgotPass = p6;
        this.forgotPass2 = p7;
        this.loginBody = p8;
        this.loginBody2 = p9;
        this.loginCardInput = p10;
        this.loginPinInput = p11;
        this.loginSubject = p12;
        this.loginSubject2 = p13;
        this.standardLogin = p14;
        this.inputField = p15;
        this.title = p16;
        this.titleText = p17;
        this.ivBack = p18;
        this.ivCart = p19;
        this.ivFilterEmpty = p20;
        this.ivMenu = p21;
        this.tvSubtitle = p22;
        this.tvQuitSignup = p23;
        this.tvFilterApplied = p24;
        this.tvBadge = p25;
        this.titleContainer = p26;
        this.ivFullWidth = p27;
        this.layoutRight = p28;
        this.pointsView = p29;
        this.ivNotification = p30;
        this.listContainer = p31;
        this.emptyView = p32;
        this.tvEmpty = p33;
        this.fullWidthImg = p34;
        this.quitSignup = p35;
        this.filterApplied = p36;
        this.filterEmpty = p37;
        this.edtPassword = p38;
        this.forgotPassword = p39;
        this.forgotPassword2 = p40;
        this.commentIcon = p41;
        this.progressContainer = p42;
        this.partOneInput = p43;
        this.partThreeInput = p44;
        this.partTwoInput = p45;
        this.scrollView = p46;
        this.view3 = p47;
        this.toolbar = p48;
        this.cardView = p49;
        this.header = p50;
        this.body = p51;
        this.submit = p52;
        this.day = p53;
        this.month = p54;
        this.year = p55;
        this.dismiss = p56;
        this.headerImage = p57;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarBinding2 bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors)
            id = R.id.advancedWebLogin;
            View advancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            if (advancedWebLogin == null) {
                break missingId;
            }
            id = R.id.btn_advanced_web_login;
            TextView btnAdvancedWebLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnAdvancedWebLogin == null) {
                break missingId;
            }
            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.edit_password;
            View editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }
            id = R.id.edt_username;
            TextView edtUsername = ViewBindings.findChildViewById(rootView, id);
            if (edtUsername == null) {
                break missingId;
            }
            id = R.id.forgot_pass;
            View forgotPass = ViewBindings.findChildViewById(rootView, id);
            if (forgotPass == null) {
                break missingId;
            }
            id = R.id.forgot_pass2;
            View forgotPass2 = ViewBindings.findChildViewById(rootView, id);
            if (forgotPass2 == null) {
                break missingId;
            }
            id = R.id.login_body;
            TextView loginBody = ViewBindings.findChildViewById(rootView, id);
            if (loginBody == null) {
                break missingId;
            }
            id = R.id.login_body2;
            TextView loginBody2 = ViewBindings.findChildViewById(rootView, id);
            if (loginBody2 == null) {
                break missingId;
            }
            id = R.id.login_card_input;
            TextInputLayout loginCardInput = ViewBindings.findChildViewById(rootView, id);
            if (loginCardInput == null) {
                break missingId;
            }
            id = R.id.login_pin_input;
            TextInputLayout loginPinInput = ViewBindings.findChildViewById(rootView, id);
            if (loginPinInput == null) {
                break missingId;
            }
            id = R.id.login_subject;
            TextView loginSubject = ViewBindings.findChildViewById(rootView, id);
            if (loginSubject == null) {
                break missingId;
            }
            id = R.id.login_subject2;
            TextView loginSubject2 = ViewBindings.findChildViewById(rootView, id);
            if (loginSubject2 == null) {
                break missingId;
            }
            id = R.id.standardLogin;
            View standardLogin = ViewBindings.findChildViewById(rootView, id);
            if (standardLogin == null) {
                break missingId;
            }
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
            id = R.id.edt_password;
            TextView edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }
            id = R.id.forgot_password;
            TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }
            id = R.id.forgot_password2;
            TextView forgotPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword2 == null) {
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
            id = R.id.cardView;
            View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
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
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            return new ToolbarBinding2((View) (Object) rootView, (View) (Object) advancedWebLogin, (TextView) (Object) btnAdvancedWebLogin, (TextView) (Object) btnLogin, (View) (Object) editPassword, (TextView) (Object) edtUsername, (View) (Object) forgotPass, (View) (Object) forgotPass2, (TextView) (Object) loginBody, (TextView) (Object) loginBody2, (TextInputLayout) (Object) loginCardInput, (TextInputLayout) (Object) loginPinInput, (TextView) (Object) loginSubject, (TextView) (Object) loginSubject2, (View) (Object) standardLogin, (View) (Object) inputField, (View) (Object) title, (View) (Object) titleText, (View) (Object) ivBack, (View) (Object) ivCart, (View) (Object) ivFilterEmpty, (View) (Object) ivMenu, (View) (Object) tvSubtitle, (View) (Object) tvQuitSignup, (View) (Object) tvFilterApplied, (View) (Object) tvBadge, (View) (Object) titleContainer, (View) (Object) ivFullWidth, (View) (Object) layoutRight, (View) (Object) pointsView, (View) (Object) ivNotification, (View) (Object) listContainer, (View) (Object) emptyView, (View) (Object) tvEmpty, (View) (Object) fullWidthImg, (View) (Object) quitSignup, (View) (Object) filterApplied, (View) (Object) filterEmpty, (TextView) (Object) edtPassword, (TextView) (Object) forgotPassword, (TextView) (Object) forgotPassword2, (View) (Object) commentIcon, (FrameLayout) (Object) progressContainer, (AutoCompleteTextView) (Object) partOneInput, (AutoCompleteTextView) (Object) partThreeInput, (AutoCompleteTextView) (Object) partTwoInput, (View) (Object) scrollView, (View) (Object) view3, (View) (Object) toolbar, (View) (Object) cardView, (TextView) (Object) header, (TextView) (Object) body, (TextView) (Object) submit, (View) (Object) day, (View) (Object) month, (View) (Object) year, (View) (Object) dismiss, (ImageView) (Object) headerImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
