package feedback;

import app.bugs.ReportSender;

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

    private SDKCore() {
    }

    public static synchronized SDKCore getInstance() {
        if (instance == null) {
            instance = new SDKCore();
        }
        return instance;
    }
}
