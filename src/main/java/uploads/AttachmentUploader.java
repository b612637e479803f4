package uploads;

import android.content.Context;

import app.bugreport.BugReportStore;
import app.bugs.ReportSender;
import crashupload.AttachmentSender;
import identity.UserIdentity;

/**
 * Sends the attachments of a bug report whose logs are already uploaded. Each attachment goes in
 * its own request to the report's server entry (POST /bugs/&lt;token&gt;/attachments); once all
 * went through, the report is done and leaves the local store.
 */
public final class AttachmentUploader {
    private AttachmentUploader() {
    }

    public static void upload(ReportSender report, Context context) {
        String token = report.temporaryServerToken;
        if (token == null) {
            throw new IllegalStateException("The bug has no server token yet");
        }
        // The attachments stored with the report (saveBug), each as its file's bytes.
        if (!AttachmentSender.sendAll("/bugs", report.id, token)) {
            throw new IllegalStateException("Uploading the attachments of bug " + report.id + " failed");
        }
        if (report.id != null) {
            ((BugReportStore) UserIdentity.getBugStore()).deleteBugById(report.id);
        }
    }
}
