/*
 * Shows the login landing screen in two steps. onCreateView inflates a ScrollView layout, checks
 * that seven required child views exist and passes them to a ToolbarBinding, and onViewCreated
 * then fills and wires those views. Button labels, the login image and the colour come from an app
 * config loaded through TaskRunner. Every value read from that config tolerates a null config or a
 * null section. All five click handlers are LoginLandingClickListener instances that differ only
 * by an integer code, and two login-type flags from the config decide which buttons stay visible.
 */
package com.torlarel.app.login.v3;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torlarel.app.model.AppVersion;

import app.injection.BaseHiltFragment;

import app.dialogs.AppConfig;

import databinding.ToolbarBinding;

import helpers.LoginHelper;

import landing.ConfigLoader;
import app.login2.LoginLandingClickListener;

import tasks.TaskRunner;

public final class LoginLandingFragment extends BaseHiltFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in onCreateView and read throughout onViewCreated, which Android calls afterwards, so
     * onViewCreated depends on this assignment.
     */
    public ToolbarBinding binding;
    public app.loyalty.LoyaltyRepository helper;
    public LoginLandingFragment() {
        super(22);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_landing_login, container, false);
        int id;
        // This ID comes from the instabug library's R class, not the app's own R.
        id = com.instabug.all.R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.landingContainer;
            FrameLayout landingContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (landingContainer != null) {
                id = R.id.loginRewards;
                Button loginRewards = (Button) ViewBindings.findChildViewById(root, id);
                if (loginRewards != null) {
                    id = R.id.skip;
                    TextView skip = (TextView) ViewBindings.findChildViewById(root, id);
                    if (skip != null) {
                        id = R.id.smsLogin;
                        Button smsLogin = (Button) ViewBindings.findChildViewById(root, id);
                        if (smsLogin != null) {
                            id = R.id.tos;
                            TextView tos = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tos != null) {
                                id = R.id.verifyWithSms;
                                TextView verifyWithSms = (TextView) ViewBindings.findChildViewById(root, id);
                                if (verifyWithSms != null) {
                                    // The layout root must be a ScrollView, or this cast throws
                                    // ClassCastException.
                                    ScrollView root2 = (ScrollView) root;
                                    // Arguments are positional, so their order must match the
                                    // ToolbarBinding constructor's parameters.
                                    binding = new ToolbarBinding(
                                            root2,
                                            icon,
                                            landingContainer,
                                            loginRewards,
                                            skip,
                                            smsLogin,
                                            tos,
                                            verifyWithSms);
                                    return root2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, so the message names the first missing
        // view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Loads the app config synchronously
        AppVersion.AppConfig config = (AppVersion.AppConfig) TaskRunner.runAndGet(
                new ConfigLoader(this, null));
        // A null config yields null loginData, and each read below checks for it, so labels are
        // set to null and Glide gets a null model instead of an exception being thrown.
        AppVersion.AppConfig.AppLoginData loginData = config != null ? config.appLoginData : null;

        Context context = requireContext();
        RequestBuilder request = Glide.with(context)
                .load(loginData != null ? loginData.getAppLoginImg() : null);
        request.into((ImageView) binding.introLogo);
        ((Button) binding.btnContinue)
                .setText(loginData != null ? loginData.getAppLoginButton() : null);

        ((ImageView) binding.introLogo).setClipToOutline(true);

        ((TextView) binding.toolBar).setText(
                loginData != null ? loginData.getSmsLoginButton() : null
        );

        ((TextView) binding.toolBar).setTextColor(Color.parseColor(AppConfig.primaryColor));
        ((TextView) binding.toolBar).setOnClickListener(
                new LoginLandingClickListener(
                        this,
                        0));
        ((Button) binding.smsLogin).setOnClickListener(
                new LoginLandingClickListener(
                        this,
                        1));
        Boolean loyaltyAuthentication =
                config != null && config.appLoginType != null ? config.appLoginType.getLoyaltyAuthentication() : null;
        // Unboxing a null Boolean would throw, so a missing flag counts as false.
        boolean skip = loyaltyAuthentication == null ? false : loyaltyAuthentication;
        Boolean smsVerification =
                config != null && config.appLoginType != null ? config.appLoginType.getSmsVerification() : null;
        boolean sms = smsVerification == null ? false : smsVerification;
        // With loyalty off and SMS on, the continue button becomes INVISIBLE and keeps its space,
        // and the SMS button shows the SMS label. With loyalty on and SMS off, only
        // binding.toolBar is hidden. When both flags are true or both are false, every view stays
        // as it was set above.
        if (!skip && sms) {
            ((Button) binding.btnContinue).setVisibility(
                    View.INVISIBLE);
            ((TextView) binding.toolBar).setVisibility(View.GONE);
            ((Button) binding.smsLogin).setVisibility(View.VISIBLE);
            ((Button) binding.smsLogin).setText(
                    loginData != null ? loginData.getSmsLoginButton() : null
            );
        } else if (skip && !sms) {
            ((TextView) binding.toolBar).setVisibility(View.GONE);
        }
        ((Button) binding.btnContinue).setOnClickListener(
                new LoginLandingClickListener(
                        this,
                        2));
        // Listeners are attached after the visibility changes and regardless of them, so hidden
        // views still carry a handler with their own code.
        binding.body.setOnClickListener(
                new LoginLandingClickListener(
                        this,
                        3));
        ((TextView) binding.subject).setOnClickListener(
                new LoginLandingClickListener(
                        this,
                        4));
    }
}
