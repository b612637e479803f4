package com.instabug.bug.view.reporting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.bugreport.FragmentTransactionUtils;
import app.bugreport2.BugReportFragment;
import app.ui2.ToolbarActivity;

import attachment.AttachmentContainer;
import attachment.ReportingView;

import bugreport.ReportTypePresenter;

import com.instabug.bug.R;

import disclaimer.DisclaimerCallbacks;
import disclaimer.DisclaimerDetailsFragment;
import disclaimer.DisclaimerEntry;

import feedback.SDKCore;

/**
 * Hosts the bug-reporting screens (bug, feedback and question forms and their attachment
 * screens). The report type to open comes in the "com.instabug.library.process" extra, and the
 * screenshot to animate in "screenshot_uri".
 */
public class ReportingContainerActivity extends ToolbarActivity implements AttachmentContainer, ReportingView, DisclaimerCallbacks {

    /** The screenshot overlay is animated at most once, on the first show of this activity. */
    public boolean animateScreenshot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already showed (or skipped) the animation.
        animateScreenshot = savedInstanceState == null;
        presenter = new ReportTypePresenter(this);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateToolbarNavigation);
        // The screen always works on a report: a new one, or the one the user left to add an
        // attachment.
        SDKCore.getInstance().startReport(this);
        // Fragments of a recreated activity are restored by the fragment manager.
        if (savedInstanceState == null) {
            ((ReportTypePresenter) presenter).handleAction(getIntent().getIntExtra("com.instabug.library.process", 0));
        }
    }

    /**
     * Makes the container with the given id visible, ready to take a fragment.
     */
    public void prepareFragmentContainer(int containerId) {
        View container = findViewById(containerId);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the report form for an "ask a question" report; the report's type tells it apart
     * from a bug when it is sent.
     */
    public void openQuestionScreen() {
        int containerId = R.id.instabug_fragment_container;
        prepareFragmentContainer(containerId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String message = SDKCore.getInstance().bugReport != null ? SDKCore.getInstance().bugReport.message : null;
        BugReportFragment fragment = new BugReportFragment();
        Bundle args = new Bundle();
        args.putString("bug_message", message);
        fragment.setArguments(args);
        FragmentTransactionUtils.addFragment(fragmentManager, containerId, fragment, "a", false);
    }

    /**
     * The toolbar's close button is shown only on the first screen; deeper screens go back with
     * the system back instead.
     */
    public void updateToolbarNavigation() {
        if (toolbar == null) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            toolbar.setNavigationIcon(null);
        } else if (SDKCore.getInstance().closeHandler != null) {
            toolbar.setNavigationIcon(com.instabug.library.R.drawable.ibg_core_ic_close);
        }
    }

    /**
     * Shows the full value of a disclaimer entry on top of the current screen.
     */
    @Override
    public void openDisclaimerDetails(DisclaimerEntry entry) {
        DisclaimerDetailsFragment fragment = new DisclaimerDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("disclaimer", entry);
        fragment.setArguments(args);
        FragmentTransactionUtils.addFragment(getSupportFragmentManager(), R.id.instabug_fragment_container, fragment, "disclaimer_details", true);
    }

    /**
     * Closes the reporting flow.
     */
    public void finishReporting() {
        finish();
    }

    @Override
    public void finish() {
        reportingClosed();
        super.finish();
    }

    /**
     * The reporting screens are closed: the bug plugin takes the next invocation. Unless the user
     * left only to capture an attachment for it, the report is dropped, so that the next
     * invocation starts a new one with its own screenshot.
     */
    private static void reportingClosed() {
        com.instabug.bug.BugPlugin plugin = (com.instabug.bug.BugPlugin) com.instabug.library.core.plugin.d_2.a(com.instabug.bug.BugPlugin.class);
        if (plugin != null) {
            plugin.setState(0);
        }
        SDKCore sdkCore = SDKCore.getInstance();
        if (!sdkCore.attachmentFlag || sdkCore.pendingAction != feedback.FeedbackAction.ADD_ATTACHMENT) {
            sdkCore.bugReport = null;
            sdkCore.sessionData = null;
            sdkCore.state = null;
            sdkCore.attachmentFlag = false;
            sdkCore.pendingAction = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            ((ReportTypePresenter) presenter).disposables.dispose();
        }
        // closed by the system back too, which finishes the screen without finish()
        if (isFinishing()) {
            reportingClosed();
        }
        super.onDestroy();
    }
}
