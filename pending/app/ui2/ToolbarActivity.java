package app.ui2;

import android.app.Activity;
import android.view.ViewStub;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;

import app.core7.AppSession;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.R;

import config.ConfigUtils;

import core.ColorTheme;

import feedback.SDKCore;

import resources.ColorStateListLoader;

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

        // Without a toolbar view the action-bar setup is skipped, but the content stub is still
        // inflated.
        if (toolbar != null) {

            toolbar.setBackgroundColor(AppSession.getInstance().getPrimaryColor());

            // installs the toolbar as the support action bar
            final AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) I();
            if (delegate.H instanceof Activity) {
                delegate.B();
                final ActionBar currentActionBar = delegate.V;
                if (currentActionBar instanceof WindowDecorActionBar) {
                    throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                }
                delegate.W = null;
                if (currentActionBar != null) {
                    currentActionBar.i();
                }
                delegate.V = null;
                final Object host = delegate.H;
                // The host was checked to be an Activity above, so here the title always comes
                // from the activity.
                final ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.X, delegate.M);
                delegate.V = toolbarActionBar;
                delegate.M.b = toolbarActionBar.c;
                toolbar.setBackInvokedCallbackEnabled(true);
                delegate.c();
            }

            final ActionBar actionBar = J();

            if (actionBar != null) {

                actionBar.n(true);
            }

            // This close icon is removed below when no close handler is registered.
            toolbar.setNavigationIcon(R.drawable.ibg_core_ic_close);
        }

        // The layout must contain instabug_content, because the stub is inflated without a null
        // check. A stub inflates only once, so this must run once per layout.
        ViewStub inflationStub = findViewById(R.id.instabug_content);

        inflationStub.setLayoutResource(com.instabug.bug.R.layout.ibg_bug_activity_bug_reporting);

        inflationStub.inflate();

        // Only ReportingContainerActivity can use this class; any other subclass throws
        // ClassCastException here.
        ReportingContainerActivity reportingContainerActivity = (ReportingContainerActivity) this;

        if (reportingContainerActivity.toolbar != null) {
            // With no close handler there is nothing for the close button to do, so no navigation
            // icon is shown.
            if (SDKCore.getInstance().closeHandler == null) {
                reportingContainerActivity.toolbar.setNavigationIcon(null);
            }

            // The light theme keeps the primary color set earlier. Any other theme replaces it
            // with the dark attachment-bar color.
            if (ConfigUtils.getTheme() == ColorTheme.InstabugColorThemeLight) {
                reportingContainerActivity.toolbar.setBackgroundColor(AppSession.getInstance().getPrimaryColor());
            } else {
                reportingContainerActivity.toolbar.setBackgroundColor(ColorStateListLoader.getColor(reportingContainerActivity, com.instabug.bug.R.color.instabug_attachment_bar_color_dark));
            }
        }
    }
}
