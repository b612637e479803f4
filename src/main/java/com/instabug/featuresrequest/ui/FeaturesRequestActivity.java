package com.instabug.featuresrequest.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.tabs.FeaturesTabFragment;
import app.tabs.FeaturesTabsFragment;

import com.instabug.featuresrequest.R;

/**
 * Hosts the feature-request screens: the tabs of feature lists first, with the button that starts
 * a new request (FeaturesTabFragment) below them, and the new-feature form on top of both.
 */
public class FeaturesRequestActivity extends AppCompatActivity {

    /** The progress dialog shown while a new feature is being sent; null when none is shown. */
    public DialogFragment loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        FrameLayout lists = new FrameLayout(this);
        lists.setId(R.id.ib_fr_features_lists_container);
        screen.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        FrameLayout addBar = new FrameLayout(this);
        addBar.setId(R.id.ib_fr_add_feature_container);
        screen.addView(addBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(screen);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ib_fr_features_lists_container, new FeaturesTabsFragment(), "features_tabs_fragment")
                    .add(R.id.ib_fr_add_feature_container, new FeaturesTabFragment(), "features_tab_fragment")
                    .commit();
        }
    }
}
