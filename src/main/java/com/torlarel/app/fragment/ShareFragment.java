/*
 * Shares either one discount or the app itself by email or SMS. onCreateView binds the three
 * required views and onViewCreated builds the text, subject and link from the discount or from the
 * stored feature attributes, then hands them to EmailClickListener and SmsClickListener. Those
 * listeners are given shareByEmail and shareBySms on this fragment to send through. onResume sets
 * the host toolbar's state from the button style.
 */
package com.torlarel.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.injection.BaseHiltFragment;
import bindings.TabsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import app.dialogs.RouteType;
import listeners.DiscountListener;
import app.location.LocationTracker;
import app.network.ServiceHolder;
import androidx.viewbinding.ViewBindings;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.model.DiscountData;
import com.torlarel.app.model.Feature;

public final class ShareFragment extends BaseHiltFragment {
    /**
     * When null the fragment shares the app; otherwise it shares this discount.
     */
    public final DiscountData discount;
    public final String displayText;
    public LocationTracker helper;
    public TabsBinding binding;
    /**
     * Compared only against PRIMARY in onResume.
     */
    public final ButtonLevel buttonStyle;
    public final DiscountListener toolbarUpdater;
    public ServiceHolder viewModel;

    public ShareFragment() {
        // Used on recreation: with all fields null the fragment shares the app, skips the toolbar
        // update and treats the style as not PRIMARY.
        this(null, null, null, null);
    }

    public ShareFragment(String str, ToolbarUpdater toolbarUpdater, DiscountData discountData, ButtonLevel buttonLevel) {
        super(12);
        this.displayText = str;
        this.toolbarUpdater = toolbarUpdater;
        this.discount = discountData;
        this.buttonStyle = buttonLevel;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_share, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing view, for
        // example fab_text when fab_mail exists but fab_text does not.
        int i = R.id.fab_mail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fab_mail);
        if (imageView != null) {
            i = R.id.fab_text;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fab_text);
            if (imageView2 != null) {
                i = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (textView != null) {
                    TabsBinding tabsBinding = new TabsBinding((ConstraintLayout) inflate, imageView, imageView2, textView, 3);
                    this.binding = tabsBinding;
                    ConstraintLayout root = (ConstraintLayout) tabsBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // PRIMARY maps to Default; any other style, null included, maps to Pushed.
        ItemViewState itemViewState = this.buttonStyle == ButtonLevel.PRIMARY ? ItemViewState.Default : ItemViewState.Pushed;
        DiscountListener discountListener = this.toolbarUpdater;
        if (discountListener != null) {
            ((ToolbarUpdater) discountListener).updateToolbar(itemViewState, "");
        }
    }

    public final void shareByEmail(String str, String str2) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        // The recipient list holds one empty address, leaving the user to enter it in the mail
        // app.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{""});
        intent.putExtra("android.intent.extra.SUBJECT", str);
        intent.putExtra("android.intent.extra.TEXT", str2);
        // When no app can handle the mail intent nothing happens and no message is shown.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public final void shareBySms(String str) {
        // A configured refer-user modal replaces the SMS flow; the text is then not sent.
        if (PrefsStore.getAppConfig().referUserModal == null) {
            try {
                Context applicationContext = requireContext().getApplicationContext();
                String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(applicationContext);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                // Without a default SMS app the intent is left unrestricted, so any app that
                // accepts plain text can take it.
                if (defaultSmsPackage != null) {
                    intent.setPackage(defaultSmsPackage);
                }
                startActivity(intent);
                return;
            } catch (Exception e) {
                // Any failure to start the intent is caught; 1 is Toast.LENGTH_LONG.
                Toast.makeText(requireContext().getApplicationContext(), "SMS failed, please try again later!", 1).show();
                e.printStackTrace();
                return;
            }
        }
        FragmentActivity hostActivity = requireActivity();
        // Routing works only when the host is a NavigationBaseActivity; any other host does
        // nothing.
        NavigationBaseActivity navigationBaseActivity = hostActivity instanceof NavigationBaseActivity ? (NavigationBaseActivity) hostActivity : null;
        if (navigationBaseActivity != null) {
            navigationBaseActivity.routeFeature(new Feature(PrefsStore.getAppConfig().referUserModal, RouteType.MODAL.getRouteType()));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
        if (this.discount != null) {
            DiscountData discountData = this.discount;
            // For a store named Store and a discount described as 20% off this gives the
            // share_discount_desc1 text, a space, then Store: 20% off!
            String shareText = getString(R.string.share_discount_desc1) + " " + AppConfig.storeData.getName() + ": "
                    + (discountData != null ? discountData.getDescription() : null) + "!";
            String subject = getString(R.string.share_discount_subject_copy_part2);
            Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.share…count_subject_copy_part2)");
            String shareURL = PrefsStore.getAppVersion().getFeaturesData().getAttributes().getShareURL();
            String str = this.displayText;
            // A non-empty displayText replaces the title only when sharing a discount.
            if (str != null && str.length() > 0) {
                ((TextView) this.binding.titleView).setText(str);
            }
            ((ImageView) this.binding.mailButton).setOnClickListener(new EmailClickListener(this, subject, shareText, shareURL, 0));
            ((ImageView) this.binding.textButton).setOnClickListener(new SmsClickListener(this, shareText, shareURL, 0));
        } else {
            String globalShareCopy = PrefsStore.getAppVersion().getFeaturesData().getAttributes().getGlobalShareCopy();
            String string = getResources().getString(R.string.share_app_subject);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.share_app_subject)");
            String shareURL2 = PrefsStore.getAppVersion().getFeaturesData().getAttributes().getShareURL();
            ((TextView) this.binding.titleView).setText(PrefsStore.getAppVersion().getFeaturesData().getAttributes().getShareDialog());
            ((ImageView) this.binding.mailButton).setOnClickListener(new EmailClickListener(this, string, globalShareCopy, shareURL2, 1));
            ((ImageView) this.binding.textButton).setOnClickListener(new SmsClickListener(this, globalShareCopy, shareURL2, 1));
        }
    }
}
