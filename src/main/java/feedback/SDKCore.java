package feedback;

import android.content.Context;

import app.bugs.ReportSender;

import com.instabug.bug.view.reporting.ReportingContainerActivity;

/**
 * The bug report the user is writing now, shared by the report screens while they are open.
 */
public final class SDKCore {

    private static SDKCore instance;

    /** The report being written; null outside the reporting flow. */
    public ReportSender bugReport;

    /**
     * Set while the user is away picking an attachment, so that coming back to the form keeps the
     * report instead of starting over.
     */
    public boolean attachmentFlag;

    /** What to do when the user returns to the form; null when nothing is pending. */
    public FeedbackAction pendingAction;

    /** What the user has typed into the open form; null outside the reporting flow. */
    public SessionData sessionData;

    /** The capture state of the report being written; null outside the reporting flow. */
    public ReportState state;

    /**
     * Runs when the user closes the reporting screens with the toolbar's close button; without
     * one the button is not shown.
     */
    public Runnable closeHandler;

    /** The application context the reporting flow works in; null until attached. */
    public Context appContext;

    private SDKCore() {
    }

    /** Keeps the application context (never an activity, so no screen is leaked). */
    public void attachContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * Opens (or resumes) the report for the reporting screen: a report, a form draft and a
     * capture state exist afterwards. What is already there, as with a report resumed after
     * picking an attachment, is kept; a new report gets the screenshot in "screenshot_uri" and the
     * app's state with the user's steps.
     */
    public synchronized void startReport(ReportingContainerActivity activity) {
        attachContext(activity);
        if (bugReport == null) {
            bugReport = new ReportSender(java.util.UUID.randomUUID().toString());
            // a new report takes the screenshot that the invocation took of the app
            android.net.Uri screenshot = activity.getIntent().getParcelableExtra("screenshot_uri");
            bugReport.screenshotUri = screenshot != null ? screenshot.toString() : null;
            // and the state of the app and device now, with the steps the user took until here
            bugReport.attachment = new state.StateBuilder(appContext).build(1f, true, false);
        }
        if (sessionData == null) {
            sessionData = new SessionData();
        }
        if (state == null) {
            state = new ReportState();
        }
        if (bugReport.screenshotUri != null && state.uriPath == null) {
            state.uriPath = android.net.Uri.parse(bugReport.screenshotUri).getPath();
        }
    }

    public static synchronized SDKCore getInstance() {
        if (instance == null) {
            instance = new SDKCore();
        }
        return instance;
    }
}
