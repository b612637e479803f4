package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout toolbar.
 */
public class ToolbarBinding implements ViewBinding {
    public final View storeIcon;
    public final View storeAddress;
    public final View storeLabel;
    public final View storeContainer;
    public final View root;
    public final View image;
    public final View finePrint;
    public final View background;
    public final TextView price;
    public final View amountFinePrint;
    public final View actionButton;
    public final View quit;
    public final View ivBack;
    public final View toolbar;
    public final View title;
    public final View starIcon;
    public final View dot;
    public final View status;
    public final View address;
    public final View introLogo;
    public final View btnContinue;
    public final Object toolBar;
    public final View smsLogin;
    public final TextView body;
    public final View subject;
    public final View webForward;
    public final View webBack;
    public final View webClose;
    public final TextView titleView;
    public final View webContainer;
    public final WebView webView;
    public final View progressBar;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View icon;
    public final View confirmButton;
    public final View secondaryButton;
    public final View loader;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final View setFilterCount;
    /** The same view as webBack, under the name some callers use. */
    public final View btnBack;
    /** The same view as webForward, under the name some callers use. */
    public final View btnForward;

    public ToolbarBinding(ScrollView p0, ImageView p1, FrameLayout p2, Button p3, TextView p4, Button p5, TextView p6, TextView p7) {
        this.root = p0;
        this.body = (Object) p1 instanceof TextView ? (TextView) (Object) p1 : null;
        this.progressBar = p2;
        this.view1 = p3;
        this.icon = p4;
        this.iconView = (Object) p5 instanceof ImageView ? (ImageView) (Object) p5 : null;
        this.title = p6;
        this.btnContinue = p7;
        this.titleView = null;
        this.view2 = null;
        this.webBack = null;
        this.view3 = null;
        this.webClose = null;
        this.view4 = null;
        this.introLogo = null;
        this.smsLogin = null;
        this.webContainer = null;
        this.view5 = null;
        this.subject = null;
        this.webForward = null;
        this.view6 = null;
        this.webView = null;
        this.view7 = null;
        this.storeIcon = null;
        this.storeAddress = null;
        this.storeLabel = null;
        this.storeContainer = null;
        this.image = null;
        this.finePrint = null;
        this.background = null;
        this.price = null;
        this.amountFinePrint = null;
        this.actionButton = null;
        this.quit = null;
        this.ivBack = null;
        this.toolbar = null;
        this.starIcon = null;
        this.dot = null;
        this.status = null;
        this.address = null;
        this.toolBar = null;
        this.confirmButton = null;
        this.secondaryButton = null;
        this.loader = null;
        this.subtitleView = null;
        this.setFilterCount = null;
        this.btnBack = this.webBack;
        this.btnForward = this.webForward;
    }

    /** The web view screen (fragment_webview): bar, title, back/close/forward and the page. */
    public ToolbarBinding(RelativeLayout p0, ProgressBar p1, TextView p2, ImageView p3, ImageView p4, RelativeLayout p5, ImageView p6, WebView p7) {
        this.root = p0;
        this.body = null;
        this.progressBar = p1;
        this.view1 = null;
        this.icon = null;
        this.iconView = null;
        this.title = null;
        this.btnContinue = null;
        this.titleView = p2;
        this.view2 = null;
        this.webBack = p3;
        this.view3 = null;
        this.webClose = p4;
        this.view4 = null;
        this.introLogo = null;
        this.smsLogin = null;
        this.webContainer = p5;
        this.view5 = null;
        this.subject = null;
        this.webForward = p6;
        this.view6 = null;
        this.webView = p7;
        this.view7 = null;
        this.storeIcon = null;
        this.storeAddress = null;
        this.storeLabel = null;
        this.storeContainer = null;
        this.image = null;
        this.finePrint = null;
        this.background = null;
        this.price = null;
        this.amountFinePrint = null;
        this.actionButton = null;
        this.quit = null;
        this.ivBack = null;
        this.toolbar = null;
        this.starIcon = null;
        this.dot = null;
        this.status = null;
        this.address = null;
        this.toolBar = null;
        this.confirmButton = null;
        this.secondaryButton = null;
        this.loader = null;
        this.subtitleView = null;
        this.setFilterCount = null;
        this.btnBack = this.webBack;
        this.btnForward = this.webForward;
    }

    public ToolbarBinding(ConstraintLayout p0, TextView p1, Button p2, CardView p3, FrameLayout p4, ImageView p5, TextView p6, ToolbarBinding2 p7) {
        this.root = p0;
        this.body = p1;
        this.progressBar = p2;
        this.view1 = p3;
        this.icon = p4;
        this.iconView = p5;
        this.title = p6;
        this.btnContinue = (Object) p7 instanceof View ? (View) (Object) p7 : null;
        this.titleView = null;
        this.view2 = null;
        this.webBack = null;
        this.view3 = null;
        this.webClose = null;
        this.view4 = null;
        this.introLogo = null;
        this.smsLogin = null;
        this.webContainer = null;
        this.view5 = null;
        this.subject = null;
        this.webForward = null;
        this.view6 = null;
        this.webView = null;
        this.view7 = null;
        this.storeIcon = null;
        this.storeAddress = null;
        this.storeLabel = null;
        this.storeContainer = null;
        this.image = null;
        this.finePrint = null;
        this.background = null;
        this.price = null;
        this.amountFinePrint = null;
        this.actionButton = null;
        this.quit = null;
        this.ivBack = null;
        this.toolbar = null;
        this.starIcon = null;
        this.dot = null;
        this.status = null;
        this.address = null;
        this.toolBar = null;
        this.confirmButton = null;
        this.secondaryButton = null;
        this.loader = null;
        this.subtitleView = null;
        this.setFilterCount = null;
        this.btnBack = this.webBack;
        this.btnForward = this.webForward;
    }

    public ToolbarBinding(FrameLayout p0, Button p1, TextView p2, TextView p3, TextView p4, ConstraintLayout p5, AppCompatImageView p6, ConstraintLayout p7) {
        this.root = p0;
        this.body = (Object) p1 instanceof TextView ? (TextView) (Object) p1 : null;
        this.progressBar = p2;
        this.view1 = p3;
        this.icon = p4;
        this.iconView = (Object) p5 instanceof ImageView ? (ImageView) (Object) p5 : null;
        this.title = p6;
        this.btnContinue = p7;
        this.titleView = null;
        this.view2 = null;
        this.webBack = null;
        this.view3 = null;
        this.webClose = null;
        this.view4 = null;
        this.introLogo = null;
        this.smsLogin = null;
        this.webContainer = null;
        this.view5 = null;
        this.subject = null;
        this.webForward = null;
        this.view6 = null;
        this.webView = null;
        this.view7 = null;
        this.storeIcon = null;
        this.storeAddress = null;
        this.storeLabel = null;
        this.storeContainer = null;
        this.image = null;
        this.finePrint = null;
        this.background = null;
        this.price = null;
        this.amountFinePrint = null;
        this.actionButton = null;
        this.quit = null;
        this.ivBack = null;
        this.toolbar = null;
        this.starIcon = null;
        this.dot = null;
        this.status = null;
        this.address = null;
        this.toolBar = null;
        this.confirmButton = null;
        this.secondaryButton = null;
        this.loader = null;
        this.subtitleView = null;
        this.setFilterCount = null;
        this.btnBack = this.webBack;
        this.btnForward = this.webForward;
    }

    public ToolbarBinding(View p0, TextView p1, View p2, View p3, View p4, ImageView p5, View p6, View p7, TextView p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, TextView p30, View p31, View p32, View p33, View p34, View p35, View p36, View p37, View p38, View p39, Object p40, View p41, View p42, View p43, TextView p44, View p45) {
        this.root = p0;
        this.body = p1;
        this.progressBar = p2;
        this.view1 = p3;
        this.icon = p4;
        this.iconView = p5;
        this.title = p6;
        this.btnContinue = p7;
        this.titleView = p8;
        this.view2 = p9;
        this.webBack = p10;
        this.view3 = p11;
        this.webClose = p12;
        this.view4 = p13;
        this.introLogo = p14;
        this.smsLogin = p15;
        this.webContainer = p16;
        this.view5 = p17;
        this.subject = p18;
        this.webForward = p19;
        this.view6 = p20;
        this.webView = p21 instanceof WebView ? (WebView) p21 : null;
        this.view7 = p22;
        this.storeIcon = p23;
        this.storeAddress = p24;
        this.storeLabel = p25;
        this.storeContainer = p26;
        this.image = p27;
        this.finePrint = p28;
        this.background = p29;
        this.price = p30;
        this.amountFinePrint = p31;
        this.actionButton = p32;
        this.quit = p33;
        this.ivBack = p34;
        this.toolbar = p35;
        this.starIcon = p36;
        this.dot = p37;
        this.status = p38;
        this.address = p39;
        this.toolBar = p40;
        this.confirmButton = p41;
        this.secondaryButton = p42;
        this.loader = p43;
        this.subtitleView = p44;
        this.setFilterCount = p45;
        this.btnBack = this.webBack;
        this.btnForward = this.webForward;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors)
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            View btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.webBack;
            View webBack = ViewBindings.findChildViewById(rootView, id);
            if (webBack == null) {
                break missingId;
            }
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.webClose;
            View webClose = ViewBindings.findChildViewById(rootView, id);
            if (webClose == null) {
                break missingId;
            }
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            id = R.id.introLogo;
            View introLogo = ViewBindings.findChildViewById(rootView, id);
            if (introLogo == null) {
                break missingId;
            }
            id = R.id.smsLogin;
            View smsLogin = ViewBindings.findChildViewById(rootView, id);
            if (smsLogin == null) {
                break missingId;
            }
            id = R.id.web_container;
            View webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }
            id = R.id.subject;
            View subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }
            id = R.id.webForward;
            View webForward = ViewBindings.findChildViewById(rootView, id);
            if (webForward == null) {
                break missingId;
            }
            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }
            id = R.id.webView;
            View webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }
            id = R.id.store_icon;
            View storeIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }
            id = R.id.storeAddress;
            View storeAddress = ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }
            id = R.id.store_label;
            View storeLabel = ViewBindings.findChildViewById(rootView, id);
            if (storeLabel == null) {
                break missingId;
            }
            id = R.id.store_container;
            View storeContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeContainer == null) {
                break missingId;
            }
            id = R.id.image;
            View image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.finePrint;
            View finePrint = ViewBindings.findChildViewById(rootView, id);
            if (finePrint == null) {
                break missingId;
            }
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.amount_fine_print;
            View amountFinePrint = ViewBindings.findChildViewById(rootView, id);
            if (amountFinePrint == null) {
                break missingId;
            }
            id = R.id.actionButton;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.quit;
            View quit = ViewBindings.findChildViewById(rootView, id);
            if (quit == null) {
                break missingId;
            }
            id = R.id.iv_back;
            View ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.star_icon;
            View starIcon = ViewBindings.findChildViewById(rootView, id);
            if (starIcon == null) {
                break missingId;
            }
            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }
            id = R.id.status;
            View status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.address;
            View address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.tool_bar;
            Object toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            View confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            View secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.set_filter_count;
            View setFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (setFilterCount == null) {
                break missingId;
            }
            return new ToolbarBinding((View) (Object) rootView, (TextView) (Object) body, (View) (Object) progressBar, (View) (Object) view1, (View) (Object) icon, (ImageView) (Object) iconView, (View) (Object) title, (View) (Object) btnContinue, (TextView) (Object) titleView, (View) (Object) view2, (View) (Object) webBack, (View) (Object) view3, (View) (Object) webClose, (View) (Object) view4, (View) (Object) introLogo, (View) (Object) smsLogin, (View) (Object) webContainer, (View) (Object) view5, (View) (Object) subject, (View) (Object) webForward, (View) (Object) view6, (View) (Object) webView, (View) (Object) view7, (View) (Object) storeIcon, (View) (Object) storeAddress, (View) (Object) storeLabel, (View) (Object) storeContainer, (View) (Object) image, (View) (Object) finePrint, (View) (Object) background, (TextView) (Object) price, (View) (Object) amountFinePrint, (View) (Object) actionButton, (View) (Object) quit, (View) (Object) ivBack, (View) (Object) toolbar, (View) (Object) starIcon, (View) (Object) dot, (View) (Object) status, (View) (Object) address, toolBar, (View) (Object) confirmButton, (View) (Object) secondaryButton, (View) (Object) loader, (TextView) (Object) subtitleView, (View) (Object) setFilterCount);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.toolbar, null, false);
        return bind(root);
    }

}
