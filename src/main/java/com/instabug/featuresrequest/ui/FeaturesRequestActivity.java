package com.instabug.featuresrequest.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.tabs.FeaturesTabsFragment;

import com.instabug.featuresrequest.R;

/**
 * Hosts the feature-request screens: the tabs of feature lists first, the new-feature form on
 * top of them.
 */
public class FeaturesRequestActivity extends AppCompatActivity {

    /** The progress dialog shown while a new feature is being sent; null when none is shown. */
    public DialogFragment loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.instabug_fragment_container, new FeaturesTabsFragment(), "features_tabs_fragment")
                    .commit();
        }
    }
}
