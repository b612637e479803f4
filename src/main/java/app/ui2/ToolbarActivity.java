/*
 * Base activity whose layout is a toolbar above a content stub. initViews colors the toolbar with
 * the primary color and installs it as the action bar with a close navigation icon. It then
 * inflates the bug reporting layout into the stub. Finally it adjusts the toolbar field seen
 * through this activity as ReportingContainerActivity.
 */
package app.ui2;

import android.view.ViewStub;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.core7.AppSession;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.R;


import core.ColorTheme;

import feedback.SDKCore;

import androidx.core.content.ContextCompat;

/**
 * Base activity for instabug views that includes toolbar.
 */
public abstract class ToolbarActivity extends BaseActivity {

    @Override
    public final int getLayout() {

        return R.layout.instabug_toolbar_activity;
    }

    public Toolbar toolbar;

    @Override
    public final void initViews() {

        toolbar = findViewById(R.id.instabug_toolbar);

        // Without a toolbar view, the action bar setup is skipped, but the content stub is still
        // inflated.
        if (toolbar != null) {

            toolbar.setBackgroundColor(AppSession.getInstance().getPrimaryColor());

            // installs the toolbar as the support action bar
            setSupportActionBar(toolbar);

            final ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {

                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            toolbar.setNavigationIcon(R.drawable.ibg_core_ic_close);
        }

        ViewStub inflationStub = findViewById(R.id.instabug_content);

        inflationStub.setLayoutResource(com.instabug.bug.R.layout.ibg_bug_activity_bug_reporting);

        // A ViewStub removes itself from the hierarchy on inflate, so initViews cannot inflate it
        // a second time.
        inflationStub.inflate();

        ReportingContainerActivity reportingContainerActivity = (ReportingContainerActivity) this;

        if (reportingContainerActivity.toolbar != null) {
            // With no close handler registered, the navigation icon set above is removed again.
            if (SDKCore.getInstance().closeHandler == null) {
                reportingContainerActivity.toolbar.setNavigationIcon(null);
            }

            // The light theme keeps the primary color; every other theme uses the dark attachment
            // bar color.
            if (core.Instabug.getTheme() == ColorTheme.InstabugColorThemeLight) {
                reportingContainerActivity.toolbar.setBackgroundColor(AppSession.getInstance().getPrimaryColor());
            } else {
                reportingContainerActivity.toolbar.setBackgroundColor(ContextCompat.getColor(reportingContainerActivity, com.instabug.bug.R.color.instabug_attachment_bar_color_dark));
            }
        }
    }
}
