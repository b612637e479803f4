/*
 * Builds the registration intro screen. onCreateView inflates the layout, checks that each
 * required child view exists and wraps them in a ToolbarBinding. It then fills the toolbar title,
 * subject, body and button text from the intro section of the app config held by PrefsStore. The
 * toolbar and continue button are tinted with AppConfig.primaryColor. The header image is either
 * hidden or sized from the screen width and loaded with Glide. If a view is missing, creation
 * stops with a NullPointerException that names it.
 */
package com.torlarel.app.login.v2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.customView.RTToolbar;
import com.torlarel.app.model.AppVersion;

import androidx.viewbinding.ViewBindings;

import app.dialogs.PrefsStore;
import app.dialogs.AppConfig;

import databinding.ToolbarBinding;
import databinding.ToolbarBinding2;

import app.game.ClickDispatcher;

public class IntroRegisterFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned only inside onCreateView, so it is null until the view has been created.
     */
    public ToolbarBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_registeration_intro, container, false);
        // Holds the ID of the view being looked up, so the exception at the end can name the first
        // one that was not found.
        int id;
        id = R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(root, id);
        // Each nested check runs only if the previous view was found, so views are checked in a
        // fixed order.
        if (body != null) {
            id = R.id.btnContinue;
            Button btnContinue = (Button) ViewBindings.findChildViewById(root, id);
            if (btnContinue != null) {
                id = R.id.cardView2;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(root, id);
                if (cardView2 != null) {
                    id = R.id.frameLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                    if (frameLayout != null) {
                        id = R.id.introLogo;
                        ImageView introLogo = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (introLogo != null) {
                            id = R.id.subject;
                            TextView subject = (TextView) ViewBindings.findChildViewById(root, id);
                            if (subject != null) {
                                id = R.id.tool_bar;
                                View toolBar = ViewBindings.findChildViewById(root, id);
                                if (toolBar != null) {
                                    // Binds the included toolbar layout separately so its title
                                    // and toolbar can be reached through binding.toolBar.
                                    ToolbarBinding2 binding2 = ToolbarBinding2.bind(toolBar);


                                    // The root cast requires the inflated layout's root to be a
                                    // ConstraintLayout, otherwise a ClassCastException is thrown.
                                    binding = new ToolbarBinding(
                                            (ConstraintLayout) root,
                                            body,
                                            btnContinue,
                                            cardView2,
                                            frameLayout,
                                            introLogo,
                                            subject,
                                            binding2 );



                                    AppVersion.AppConfig appConfig = PrefsStore.getAppConfig();

                                    ((TextView) ((ToolbarBinding2) binding.toolBar).title).setText(appConfig.getIntro().getTitle());
                                    ((RTToolbar) ((ToolbarBinding2) binding.toolBar).toolbar).setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
                                    ((TextView) binding.subject).setText(appConfig.getIntro().getSubject());
                                    binding.body.setText(appConfig.getIntro().getBody());
                                    // GONE rather than INVISIBLE, so a missing head or image
                                    // source leaves no empty gap above the subject.
                                    if(appConfig.getIntro().getHead() == null || appConfig.getIntro().getHead().getImgSrc() == null) {
                                        ((ImageView) binding.introLogo).setVisibility(View.GONE);
                                    }else{
                                        // A height ratio of 0 falls back to 0.4 of the screen width
                                        float aspectRatioBase = appConfig.getIntro().getHead().getHeightRatio().floatValue() == 0.0F ? 0.4f : appConfig.getIntro().getHead().getHeightRatio().floatValue();

                                        // The cast assumes the logo sits directly in a
                                        // FrameLayout, because only then are its layout params of
                                        // this type.
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ImageView) binding.introLogo).getLayoutParams();

                                        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                                        // Height follows the screen width, for example 1080 pixels
                                        // with ratio 0.5 gives round(540.0) = 540, and ratio 0
                                        // falls back to 1080 × 0.4 = 432.
                                        params.height = Math.round(getResources().getDisplayMetrics().widthPixels * aspectRatioBase);
                                        ((ImageView) binding.introLogo).setLayoutParams(params);
                                        Glide.with(this).load(appConfig.getIntro().getHead().getImgSrc()).into((ImageView) binding.introLogo);

                                    }
                                    // The cast only succeeds when the button's background drawable
                                    // is a GradientDrawable, and Color.parseColor throws
                                    // IllegalArgumentException for a malformed colour string.
                                    GradientDrawable background = (GradientDrawable) ((Button) binding.btnContinue).getBackground();
                                    background.setColor(Color.parseColor(AppConfig.primaryColor));

                                    ((Button) binding.btnContinue).setOnClickListener(new ClickDispatcher(this, 3));
                                    ((Button) binding.btnContinue).setText(appConfig.getIntro().getButton());


                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's ID at this
        // point.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
