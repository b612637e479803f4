package com.instabug.bug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.plugin.a_2;

import app.dispatch4.ActivityLifecycleTracker;
import app.feed.dispatch.ScreenshotCallback;
import app.feed.dispatch.ScreenshotRequest;
import app.files.CacheDirectory;
import app.registry.ListenerRegistry;
import app.registry.RegistryListener;

import invocation.InvocationPrompt;

import java.io.File;
import java.util.ArrayList;

/**
 * The bug-reporting plugin. Its state is 0 while no report is being written and non-zero while
 * the reporting screens are open. While started it is the SDK's invoker: a request to show the
 * SDK (Instabug.show, or an invocation gesture) reaches it through the listener registry, takes
 * the screenshot of the screen in front and shows the invocation prompt with it; its own options
 * (ReportOptions) open the report form of their kind.
 */
public class BugPlugin extends a_2 implements ScreenshotCallback {

    /** The "com.instabug.library.process" code that opens the bug form (ReportTypePresenter). */
    public static final int PROCESS_BUG = 162;

    private volatile int state;

    private final RegistryListener invoker = this::invoke;

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean isForegroundBusy() {
        return state != 0;
    }

    @Override
    public void start(Context context) {
        super.start(context);
        // a new start has no reporting screen open
        state = 0;
        ListenerRegistry.getInstance().setActive(invoker);
        // the reports that an earlier start stored and could not send go now
        core.Instabug.getInstance().delegate.reportManager.queueStoredReports(context);
    }

    @Override
    public void stop() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        if (((java.util.concurrent.atomic.AtomicReference) registry.activeReference).get() == invoker) {
            registry.setActive(null);
        }
    }

    /**
     * Takes the screenshot of the screen in front (masked as the capture callback does), then
     * shows the prompt; without a screen in front the bug form opens without one. While the
     * reporting screens are open, another request opens no second form.
     */
    public void invoke(Object trigger) {
        if (getAppContext() == null || isForegroundBusy()) {
            return;
        }
        state = 1;
        Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        if (activity == null) {
            openForm(null, PROCESS_BUG);
            return;
        }
        ScreenshotRequest.capture(activity, this);
    }

    /** The screenshot is saved in the SDK's cache folder and goes to the prompt. */
    @Override
    public void onCaptured(Bitmap bitmap) {
        File file = new File(CacheDirectory.getCacheDir(getAppContext()), "bug_" + System.currentTimeMillis() + ".png");
        prompt(ScreenshotRequest.save(bitmap, file) ? Uri.fromFile(file) : null);
    }

    @Override
    public void onCaptureFailed(Throwable error) {
        prompt(null);
    }

    /** No report is written while the prompt shows; its report options open the form. */
    private void prompt(Uri screenshot) {
        state = 0;
        InvocationPrompt.show(ActivityLifecycleTracker.INSTANCE.getCurrentActivity(), screenshot);
    }

    @Override
    public ArrayList getPromptOptions() {
        return new ReportOptions().build(this, getAppContext());
    }

    /**
     * Opens the reporting screen on the form of the report kind that process names (a
     * ReportTypePresenter code); the screen starts (or resumes) the report.
     */
    void openForm(Uri screenshot, int process) {
        Context context = getAppContext();
        if (context == null) {
            return;
        }
        state = 1;
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", process);
        intent.putExtra("screenshot_uri", screenshot);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
