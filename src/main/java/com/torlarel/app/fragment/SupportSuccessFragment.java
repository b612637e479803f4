/*
 * Shows the feedback success screen, with title, text and button label taken from the stored app
 * config, tinted with the app's primary colour, and returns to the home discount screen on the
 * button tap. When sourceTag is null the layout is inflated bare, with no text, colour or click
 * handler. Otherwise any previous content view is detached from its parent, and a fresh one is
 * inflated and kept in contentView. The click path needs navigator and its activity to be set.
 */
package com.torlarel.app.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationActivityCallbacks;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.model.AppVersion;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import app.dialogs.ScreenId;

public class SupportSuccessFragment extends Fragment implements View.OnClickListener {
    public View contentView;
    public NavigationActivityCallbacks navigator;
    /**
     * Null selects the bare layout path; any non-null value takes the full setup path.
     */
    public String sourceTag;

    public SupportSuccessFragment() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(this.sourceTag == null) {
            return inflater.inflate(R.layout.fragment_support_succ, container, false);
        }
        if(this.contentView != null) {
            // The old view is detached from whatever parent it still has before contentView is
            // replaced by a new inflation.
            ViewGroup parent = (ViewGroup) this.contentView.getParent();
            if(parent != null) {
                parent.removeView(this.contentView);
            }
        }
        this.contentView = inflater.inflate(R.layout.fragment_support_succ, container, false);
        TextView tvDesc = (TextView)this.contentView.findViewById(R.id.tv_desc);
        TextView tvTitle = (TextView)this.contentView.findViewById(R.id.tv_title);
        AppVersion.AppConfig config = PrefsStore.getAppConfig();
        tvTitle.setText(config.getFeedbackTitle());
        tvDesc.setText(config.getFeedbackCopy());
        Button btnSubmit = (Button)this.contentView.findViewById(R.id.btn_submit);
        btnSubmit.setText(config.getFeedbackButton());
        ((GradientDrawable)btnSubmit.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        btnSubmit.setOnClickListener(this);
        ((ImageView)this.contentView.findViewById(R.id.animation_success)).setColorFilter(Color.parseColor(AppConfig.primaryColor));
        return this.contentView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onClick(View v) {
        NavigationActivityCallbacks callbacks = this.navigator;
        // navigator must be set before any click, since its activity is read without a null check.
        NavigationBaseActivity activity = callbacks.activity;
        // Pop this screen, and the about screen beneath it when present
        activity.getSupportFragmentManager().popBackStackImmediate();
        // popBackStackImmediate runs synchronously, so getSecondaryFragment here already sees the
        // back stack after the first pop.
        if(activity.getSecondaryFragment() instanceof AboutFragment) {
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // Navigation to the home discount screen happens after one or two pops, whichever applied.
        activity.navigateToScreen(ScreenId.HOME_DISCOUNT);
    }

}
