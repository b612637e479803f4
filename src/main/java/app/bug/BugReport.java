package app.bug;

import app.attachments.Attachment;
import feedback.ReportState;

/**
 * A new bug report: its id, its type, the device state when it was started and its attachment.
 */
public final class BugReport {
    public final ReportState state;
    public String id;
    public Attachment attachment;
    public int type;

    public BugReport(ReportState state) {
        this.state = state;
    }
}
